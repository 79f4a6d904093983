// Stand-in for the material library's corner treatment base (outside code that can't be had
// here): the kind of corner a shape gets. Nothing in the app draws with it, so it carries no
// members.
package com.google.android.material.shape;

public abstract class CornerTreatment {
}
