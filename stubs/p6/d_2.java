// Stand-in for the material library's cut corner treatment (outside code that can't be had here).
package p6;

public final class d_2 extends d.a_2 {
}
