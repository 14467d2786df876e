/*
 * Scales a settings panel p at rate 0.3, then centres st across p and stacks a column from label1
 * down to the how and serv pair, each view placed under the one before. cancel and save are pinned
 * to p's bottom. Each top reads the previous view's final top, so the statements must keep their
 * order.
 */
package solmerio.hakim.remotelite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_set1
{
    
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);

	// st is centred using p's width only, with no offset for p's left.
	views.get("st").vw.setLeft((int) (views.get("p").vw.getWidth() / 2d - views.get("st").vw.getWidth() / 2d));
    views.get("label1").vw.setTop((int) (views.get("p").vw.getTop() +  50d * scale));
    views.get("prt").vw.setTop(views.get("label1").vw.getTop());
    views.get("sp").vw.setTop(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight());
    views.get("seekbar1").vw.setTop(views.get("sp").vw.getTop() + views.get("sp").vw.getHeight());
    views.get("dr").vw.setTop(views.get("seekbar1").vw.getTop() + views.get("seekbar1").vw.getHeight());
    views.get("seekbar2").vw.setTop(views.get("dr").vw.getTop() + views.get("dr").vw.getHeight());
    views.get("button1").vw.setTop((int) (views.get("seekbar2").vw.getTop() + views.get("seekbar2").vw.getHeight() +  5d * scale));
    views.get("how").vw.setTop(views.get("button1").vw.getTop() + views.get("button1").vw.getHeight());
    views.get("serv").vw.setTop(views.get("button1").vw.getTop() + views.get("button1").vw.getHeight());
    // how and serv each take half of button1's width less 10*scale and sit at its two edges. With
    // button1 300 wide at scale 1, each is 140 wide with a 20 gap between them.
    views.get("how").vw.setWidth((int) (views.get("button1").vw.getWidth() / 2d - scale * 10d));
    views.get("serv").vw.setWidth((int) (views.get("button1").vw.getWidth() / 2d - scale * 10d));
    views.get("serv").vw.setLeft((views.get("button1").vw.getLeft() + views.get("button1").vw.getWidth()) - views.get("serv").vw.getWidth());
    views.get("how").vw.setLeft(views.get("button1").vw.getLeft());
    views.get("cancel").vw.setLeft(views.get("button1").vw.getLeft());
    views.get("save").vw.setLeft((views.get("button1").vw.getLeft() + views.get("button1").vw.getWidth()) - views.get("save").vw.getWidth());
    // The bottoms of cancel and save end 10*scale above p's bottom edge.
    views.get("cancel").vw.setTop((int) ((views.get("p").vw.getTop() + views.get("p").vw.getHeight()  - scale * 10d) - views.get("cancel").vw.getHeight()));
    views.get("save").vw.setTop((int) ((views.get("p").vw.getTop() + views.get("p").vw.getHeight()  - scale * 10d) - views.get("save").vw.getHeight()));
}
}
