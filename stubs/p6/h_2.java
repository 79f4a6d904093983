// Stand-in for the material library's rounded corner treatment (outside code that can't be had
// here).
package p6;

public final class h_2 extends d.a_2 {
}
