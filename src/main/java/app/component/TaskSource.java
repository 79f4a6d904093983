/*
 * Reports a task type and creates a task as a pending result.
 */
package app.component;

import async.PendingResult;

public interface TaskSource {

  int getTaskType();

  PendingResult createTask();
}
