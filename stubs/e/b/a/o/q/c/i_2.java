// Stand-in: the image loader's center crop.
package e.b.a.o.q.c;

public class i_2 {
}
