// Stand-in for the video player's helper, over JiaoZi's Jzvd.
package d.a;

import cn.jzvd.Jzvd;

public class x {
    public static void v() {
        Jzvd.releaseAllVideos();
    }

    public static boolean u() {
        return Jzvd.backPress();
    }
}
