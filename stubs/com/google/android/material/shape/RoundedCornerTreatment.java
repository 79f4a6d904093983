// Stand-in for the material library's rounded corner treatment (outside code that can't be had
// here).
package com.google.android.material.shape;

public final class RoundedCornerTreatment extends CornerTreatment {
}
