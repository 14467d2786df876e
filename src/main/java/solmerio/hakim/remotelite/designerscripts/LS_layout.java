/*
 * Scales a control screen at rate 0.3, then sets three buttons side by side in panel1's row. pad
 * and dr take the part of base's height that panel1 does not use, and imageview1 is sized by
 * orientation and centred in dr. Later statements read sizes set by earlier ones, so the order
 * must hold.
 */
package solmerio.hakim.remotelite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout
{

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.scaleAll(views);

	views.get("button1").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 2d - 40d * scale));
	views.get("button2").vw.setWidth((int) (views.get("panel1").vw.getWidth() / 2d - 40d * scale));
	views.get("button1").vw.setLeft(views.get("panel1").vw.getLeft() + views.get("panel1").vw.getWidth() - views.get("button1").vw.getWidth());
	views.get("button2").vw.setLeft(views.get("panel1").vw.getLeft());
	views.get("button1").vw.setHeight(views.get("panel1").vw.getHeight());
	views.get("button2").vw.setHeight(views.get("panel1").vw.getHeight());
	views.get("button3").vw.setHeight(views.get("button1").vw.getHeight());
	// button3 fills the gap between button2 and button1. With panel1 400 wide at scale 1, each
	// side button is 160 wide and button3 is 80.
	views.get("button3").vw.setWidth(views.get("button1").vw.getLeft() - (views.get("button2").vw.getLeft() + views.get("button2").vw.getWidth()));
	views.get("button3").vw.setLeft(views.get("button2").vw.getLeft() + views.get("button2").vw.getWidth());
	views.get("orien").vw.setLeft(0);
	views.get("orien").vw.setTop(0);
	views.get("orien").vw.setWidth((int) (70d * scale));
	views.get("orien").vw.setHeight((int) (70d * scale));
	views.get("pad").vw.setHeight(views.get("base").vw.getHeight() - views.get("panel1").vw.getHeight());
	views.get("pad").vw.setTop(views.get("base").vw.getTop());
	// The final top puts pad directly above panel1.
	views.get("pad").vw.setTop(views.get("panel1").vw.getTop() - views.get("pad").vw.getHeight());
	views.get("dr").vw.setHeight(views.get("pad").vw.getHeight());
	views.get("dr").vw.setTop(views.get("panel1").vw.getTop() - views.get("dr").vw.getHeight());
	views.get("dr").vw.setTop(views.get("base").vw.getTop());
	if (LayoutBuilder.isPortrait()) {
		views.get("imageview1").vw.setHeight((int) (views.get("dr").vw.getHeight() / 2d));
	}
	if (!LayoutBuilder.isPortrait()) {
		views.get("imageview1").vw.setHeight((int) (views.get("dr").vw.getHeight() - 50d * scale));
	}
	// imageview1 is centred on dr's height alone. With dr 300 high at scale 1, portrait gives
	// height 150 and top 75, and landscape gives height 250 and top 25.
	views.get("imageview1").vw.setTop((int) (views.get("dr").vw.getHeight() / 2d - views.get("imageview1").vw.getHeight() / 2d));
}
}
