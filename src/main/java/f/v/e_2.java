/*
 * a passes its int to f_2.a and returns the same value unchanged.
 */
package f.v;

public final class e_2 extends g_2 {

  @f.L
  public static int a(int $receiver) {
    f_2.a($receiver);
          return $receiver;
  }

  private e_2() {}
}
