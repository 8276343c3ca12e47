// Stand-in for the image loader's options.
package e.b.a.s;

import e.b.a.o.o.k;
import e.b.a.o.q.c.i_2;
import e.b.a.o.q.c.l;

public class f_2 {
    public i_2 transformation;

    public f_2 b(l downsample, i_2 transformation) {
        this.transformation = transformation;
        return this;
    }

    public f_2 a(k diskCache) {
        return this;
    }
}
