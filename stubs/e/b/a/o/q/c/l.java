// Stand-in: the image loader's downsampling.
package e.b.a.o.q.c;

public class l {
    public static final l c = new l();
}
