/*
 * C is a stateless static facade. Each public method passes its arguments unchanged to the static
 * method of the same name on K, N, U, M, L, J or ea, and returns that method's result when there
 * is one. The two StringBuilder methods ignore whatever their target returns and hand back the
 * builder they were given, so calls can be chained. The private constructor stops instances from
 * being made.
 */
package f.v;

import java.io.IOException;
import java.util.List;

import f.l.a.Function1;
import f.q.k_2;

import j.b.a.NotNull;
import j.b.a.Nullable;

public final class C extends ea {

  /**
   * An IOException from the target propagates unchanged, since Appendable writes can throw it;
   * transform may be null per its annotation.
   */
  public static <T> void a(@NotNull Appendable $receiver, T element,
                   @Nullable Function1<? super T, ? extends CharSequence> transform) throws IOException {
    K.a($receiver,element,transform);
  }

  @NotNull
  public static StringBuilder a(@NotNull StringBuilder $receiver, @NotNull String... values) {
   K.a($receiver,values);
   return $receiver;
  }

  @NotNull
  public static String a(@NotNull CharSequence $receiver, int count) {
    return N.a($receiver,count);
  }

  /**
   * The trailing int and Object parameters, here and in the overloads shaped like this one, are
   * passed through untouched; C itself never reads them.
   */
  public static boolean b(String suffix, String other, boolean ignoreCase, int idx, Object obj) {
    return N.b(suffix,other,ignoreCase,idx,obj);
  }

  public static boolean d(String $receiver, String other, boolean ignoreCase, int Index, Object obj) {
    return N.d($receiver,other,ignoreCase,Index,obj);
  }

  @NotNull
  public static k_2 b(@NotNull CharSequence $receiver) {
    return U.b($receiver);
  }

  public static boolean a(CharSequence $receiver, char other, boolean ignoreCase, int Index, Object obj) {
    return U.a($receiver,other,ignoreCase,Index,obj);
  }


  /**
   * Overloads of a differ only by parameter types, for example (CharSequence, char, int, ...)
   * against (CharSequence, String, int, ...). Passing a char rather than a String therefore picks
   * a different target method.
   */
  public static int a(CharSequence $receiver, char other, int idx, boolean ignoreCase, int Index, Object obj) {
    return U.a($receiver,other,idx,ignoreCase,Index,obj);
  }

  public static int a(CharSequence $receiver, String other, int startIndex, boolean ignoreCase, int Index, Object obj) {
    return U.a($receiver,other,startIndex,ignoreCase,Index,obj);
  }
  static public int b(CharSequence $receiver, String other, int startIndex, boolean ignoreCase, int Index, Object obj) {
    return U.b($receiver,other,startIndex,ignoreCase,Index,obj);
  }

  @f.Q(version = "1.1")
  @Nullable
  public static Byte b(@NotNull String $receiver, int radix) {
    return M.b($receiver,radix);
  }

  @f.Q(version = "1.1")
  @Nullable
  public static Integer c(@NotNull String $receiver, int radix) {
    return M.c($receiver,radix);
  }

  @f.Q(version = "1.1")
  @Nullable
  public static Long d(@NotNull String $receiver, int radix) {
    return M.d($receiver,radix);
  }

  @f.Q(version = "1.1")
  @Nullable
  public static Short e(@NotNull String $receiver, int radix) {
    return M.e($receiver,radix);
  }

  @f.Q(version = "1.1")
  @Nullable
  public static Integer h(@NotNull String $receiver) {
    return M.h($receiver);
  }

  @f.Q(version = "1.1")
  @Nullable
  public static Double d(@NotNull String $receiver) {
    return L.d($receiver);
  }

  @f.Q(version = "1.1")
  @Nullable
  public static Float e(@NotNull String $receiver) {
    return L.e($receiver);
  }

  @NotNull
  public static StringBuilder a(@NotNull StringBuilder $receiver) {
    // Same pattern as the varargs overload: J.a's return value is ignored and the given builder
    // comes back.
    J.a($receiver);
    return $receiver;
  }

  public static String a(String $receiver, char other, char idx, boolean ignoreCase,int Index, Object obj) {
    return N.a($receiver,other,idx,ignoreCase,Index,obj);
  }

  public static String a(String $receiver, String other, String idx, boolean ignoreCase,int Index, Object obj) {
    return N.a($receiver,other,idx,ignoreCase,Index,obj);
  }

  public static int a(@NotNull String $receiver, @NotNull String other, boolean ignoreCase) {
    return N.a($receiver,other,ignoreCase);
  }



  public static String a(String $receiver, char other, String idx,int Index, Object obj) {
    return U.a($receiver,other,idx,Index,obj);
  }

  @NotNull
  static public String a(@NotNull String $receiver, @NotNull CharSequence other) {
    return U.a($receiver,other);
  }

  static public String b(String $receiver, String other, String idx,int Index, Object obj) {
    return U.b($receiver,other,idx,Index,obj);
  }

  static public String d(String $receiver, String other, String idx,int Index, Object obj) {
    return U.d($receiver,other,idx,Index,obj);
  }

  static public boolean b(CharSequence $receiver, char i, boolean ignoreCase, int Index, Object obj) {
    return U.b($receiver,i,ignoreCase,Index,obj);
  }

  static public boolean c(CharSequence $receiver, char i, boolean ignoreCase , int Index, Object obj) {
    return U.c($receiver,i,ignoreCase,Index,obj);
  }


  @NotNull
  static public String b(@NotNull String $receiver, char i, @NotNull String missingDelimiterValue) {
    return U.b($receiver,i,missingDelimiterValue);
  }

  public static String b(String $receiver, char i, String replacement, int Index, Object obj) {
    return U.b($receiver,i,replacement,Index,obj);
  }

  @NotNull
  public static String d(@NotNull String $receiver, char i, @NotNull String missingDelimiterValue) {
    return U.d($receiver,i,missingDelimiterValue);
  }

  static public String c(String $receiver, char i, String replacement, int Index, Object obj) {
    return U.c($receiver,i,replacement,Index,obj);
  }

  static public String e(String $receiver, String i, String replacement, int Index, Object obj) {
    return U.e($receiver,i,replacement,Index,obj);
  }

  /**
   * These three-String forms of b and e take no trailing int and Object, unlike the five-argument
   * forms that share their names.
   */
  @NotNull
  static public String b(@NotNull String $receiver, @NotNull String i, @NotNull String replacement) {
    return U.b($receiver,i,replacement);
  }

  static public int c(@NotNull CharSequence $receiver) {
    return U.c($receiver);
  }

  @NotNull
  static public CharSequence g(@NotNull CharSequence $receiver) {
    return U.g($receiver);
  }

  /**
   * Both strings may be null per the annotations; how null is handled is left entirely to N.c.
   */
  public static boolean c(@Nullable String $receiver, @Nullable String other, boolean ignoreCase) {
    return N.c($receiver,other,ignoreCase);
  }


  /**
   * A char[] or a String[] second argument selects a different U.a overload, so the array type
   * decides the target.
   */
  public static List a(CharSequence $receiver, char[] other, boolean i, int Index, int Index2, Object obj) {
    return U.a($receiver,other,i,Index,Index2,obj);
  }


  public static List a(CharSequence $receiver, String[] other, boolean i, int Index, int Index2, Object obj) {
    return U.a($receiver,other,i,Index,Index2,obj);
  }

  private C() {}

  public static char p(@NotNull CharSequence $receiver) {
    // The call is qualified with ea because C declares its own p(CharSequence). An unqualified
    // p($receiver) would resolve to C.p itself and recurse without end.
    return ea.p($receiver);
  }
  @Nullable
  public static Character w(@NotNull CharSequence $receiver) {
    // Returns a boxed Character marked @Nullable, unlike p above, which returns a primitive char.
    return ea.w($receiver);
  }

  @NotNull
  static public String e(@NotNull String $receiver, @NotNull String i, @NotNull String replacement) {
    return U.e($receiver,i,replacement);
  }

  public static boolean c(CharSequence $receiver, CharSequence i, boolean ignoreCase, int Index, Object obj) {
    return U.c($receiver,i,ignoreCase,Index,obj);
  }

  @NotNull
  public static String k(@NotNull String $receiver) {
    return N.k($receiver);
  }

  @NotNull
  public static String l(@NotNull String $receiver) {
    return N.l($receiver);
  }
}
