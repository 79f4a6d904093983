// Stand-in for the support library's view property animator (outside code that can't be had
// here): only the value type of z_2.a; nothing in the app animates with it.
package l0;

public final class r0_2 {
}
