// Stand-in for the image loader: fetches an image off the main thread onto a view.
package e.b.a;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import e.b.a.s.f_2;
import java.net.URL;

public class b_2 {
    private String url;
    private f_2 options;

    public static b_2 a(Context context) {
        return new b_2();
    }

    public b_2 a(String url) {
        this.url = url;
        return this;
    }

    public b_2 a(f_2 options) {
        this.options = options;
        return this;
    }

    public void a(ImageView view) {
        if (options.transformation != null) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        new Thread(() -> {
            try (var in = new URL(url).openStream()) {
                var bitmap = BitmapFactory.decodeStream(in);
                view.post(() -> view.setImageBitmap(bitmap));
            } catch (java.io.IOException ignored) {
            }
        }).start();
    }
}
