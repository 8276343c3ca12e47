// Stand-in: the image loader's disk cache.
package e.b.a.o.o;

public class k {
    public static final k a_5 = new k();
}
