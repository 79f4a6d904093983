package com.VelleNix.LogoMakerThree;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;

/**
 * Starts the app under Robolectric, its host here: runs LaunchTest (or the class and method given)
 * through JUnitCore, since Robolectric needs its runner to start an activity.
 */
public final class Launch {
    public static void main(String[] args) throws ClassNotFoundException {
        Class<?> test = Class.forName(args.length > 0 ? args[0] : LaunchTest.class.getName());
        Request request = args.length > 1 ? Request.method(test, args[1]) : Request.aClass(test);
        Result result = new JUnitCore().run(request);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
