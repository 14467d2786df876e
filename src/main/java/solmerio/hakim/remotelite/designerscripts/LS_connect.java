/*
 * Scales the connection screen's views at rate 0.3, then places tabn and derives ip, connect and
 * settings from its final bounds, so the statements must stay in order. loading and cancel are
 * placed against ploading, and copy against panel1.
 */
package solmerio.hakim.remotelite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_connect
{
    
/**
 * Sets the rate only; this variant neither scales nor moves any view.
 */
public static void LS_320x480_1(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
}

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);

    // tabn is centred from panel1's width and height alone, with no offset for panel1's left or
    // top, then raised by 20*scale.
    views.get("tabn").vw.setLeft((int) (views.get("panel1").vw.getWidth() / 2d - views.get("tabn").vw.getWidth() / 2d));
    views.get("tabn").vw.setTop((int) (views.get("panel1").vw.getHeight() / 2d - views.get("tabn").vw.getHeight() / 2d -  20d *scale));
    
    // ip is centred on half the gap between panel1's top and tabn's top, using its height from
    // before the 60*scale set below.
    views.get("ip").vw.setTop((int) ((views.get("tabn").vw.getTop() - views.get("panel1").vw.getTop()) / 2d + views.get("ip").vw.getHeight() / 2d - views.get("ip").vw.getHeight()));
    views.get("ip").vw.setWidth((int) (views.get("tabn").vw.getWidth() +  40d * scale));
    views.get("ip").vw.setHeight((int) (60d * scale));
    views.get("ip").vw.setLeft(views.get("tabn").vw.getLeft());
    // ip's right edge lands 20*scale past tabn's, and since ip is 40*scale wider it overhangs tabn
    // by 20*scale on each side.
    views.get("ip").vw.setLeft((int) ((views.get("tabn").vw.getLeft() + views.get("tabn").vw.getWidth() +  20d *scale) - views.get("ip").vw.getWidth()));
    views.get("connect").vw.setTop((int) (views.get("tabn").vw.getTop() + views.get("tabn").vw.getHeight() +  10d*scale));
    views.get("connect").vw.setWidth((int) (views.get("tabn").vw.getWidth() -  80d*scale));
    views.get("connect").vw.setLeft(views.get("tabn").vw.getLeft() );
    // connect is right-aligned with tabn and 80*scale narrower, which leaves that strip at tabn's
    // left free.
    views.get("connect").vw.setLeft((views.get("tabn").vw.getLeft() + views.get("tabn").vw.getWidth() ) - views.get("connect").vw.getWidth());
    // settings takes 70*scale of that strip at connect's height and top, so at scale 1 there is a
    // 10 px gap before connect.
    views.get("settings").vw.setWidth((int) (70d*scale));
    views.get("settings").vw.setHeight(views.get("connect").vw.getHeight());
    views.get("settings").vw.setLeft(views.get("tabn").vw.getLeft());
    views.get("settings").vw.setTop(views.get("connect").vw.getTop());
    views.get("loading").vw.setTop((int) (views.get("ploading").vw.getHeight() / 2d -  100d * scale));
    // cancel is 100*scale below loading and is centred across ploading by its width alone.
    views.get("cancel").vw.setTop((int) (views.get("loading").vw.getTop() + views.get("loading").vw.getHeight() +  100d * scale));
    views.get("cancel").vw.setWidth((int) (100d * scale));
    views.get("cancel").vw.setLeft((int) (views.get("ploading").vw.getWidth() / 2d - views.get("cancel").vw.getWidth() / 2d));
    views.get("copy").vw.setTop(views.get("panel1").vw.getTop() + views.get("panel1").vw.getHeight()  - views.get("copy").vw.getHeight());
    views.get("copy").vw.setWidth(views.get("panel1").vw.getWidth());
}
}
