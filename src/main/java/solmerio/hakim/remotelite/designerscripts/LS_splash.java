/*
 * Centres load in panel1 after scaling at rate 0.3, places icon on load's top-left corner, and
 * centres label1 horizontally 10*scale below load.
 */
package solmerio.hakim.remotelite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash
{
    
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);

    // load is centred using panel1's size only, with no offset for panel1's left or top.
    views.get("load").vw.setLeft((int) (views.get("panel1").vw.getWidth() / 2d - views.get("load").vw.getWidth() / 2d));
    views.get("load").vw.setTop((int) (views.get("panel1").vw.getHeight() / 2d - views.get("load").vw.getHeight() / 2d));
    views.get("icon").vw.setLeft(views.get("load").vw.getLeft());
    views.get("icon").vw.setTop(views.get("load").vw.getTop());
    // label1 reads load's final top, so it must be placed after load.
    views.get("label1").vw.setTop((int) (views.get("load").vw.getTop() + views.get("load").vw.getHeight() +  10d*scale));
    views.get("label1").vw.setLeft((int) (views.get("panel1").vw.getWidth() / 2d - views.get("label1").vw.getWidth() / 2d));
}
}
