// Stand-in for the material library's cut corner treatment (outside code that can't be had here).
package com.google.android.material.shape;

public final class CutCornerTreatment extends CornerTreatment {
}
