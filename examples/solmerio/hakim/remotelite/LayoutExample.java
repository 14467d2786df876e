/*
 * Builds a named layout's views from the text resource layouts/<layout>.txt, scaling each
 * design-unit position and size to pixels, then runs the layout's designer script over them. load
 * fills an insertion-ordered map from the file and records the screen in LayoutBuilder. It then
 * invokes the script class's LS_general sub and then its LS_320x480_1 sub, passing each the map
 * and the screen. main prints every resulting view's name and bounds.
 */
package solmerio.hakim.remotelite;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Does the host's part of loading a layout: builds its views from layouts/&lt;layout&gt;.txt, then runs
 * the layout's designer script. Arguments: layout width height scale (the screen in pixels).
 */
public class LayoutExample {
    public static LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> load(String layout, int width, int height,
                                                                                 float scale) throws Exception {
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
        // A missing resource gives a null stream, and the InputStreamReader constructor then
        // throws NullPointerException.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                LayoutExample.class.getResourceAsStream("/layouts/" + layout + ".txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                // Each line must read as a name followed by left, top, width and height; a blank
                // or short line makes the f[n] reads throw. Scaled values are truncated: 107 at
                // scale 1.5 is 160.5, stored as 160.
                String[] f = line.trim().split("\\s+");
                ViewWrapper<Object> vw = new ViewWrapper<Object>();
                vw.setLeft((int) (Integer.parseInt(f[1]) * scale));
                vw.setTop((int) (Integer.parseInt(f[2]) * scale));
                vw.setWidth((int) (Integer.parseInt(f[3]) * scale));
                vw.setHeight((int) (Integer.parseInt(f[4]) * scale));
                // A repeated name replaces the earlier view but keeps the first name's place in
                // the map's order.
                views.put(f[0], new LayoutBuilder.ViewWrapperAndAnchor(vw));
            }
        }
        LayoutBuilder.setScreen(width, height, scale);
        Class<?> script = Class.forName("solmerio.hakim.remotelite.designerscripts.LS_" + layout);
        // LS_general runs first, so where the variant sub sets the same view its value wins; a sub
        // the class lacks is skipped without error.
        for (String sub : new String[] {"LS_general", "LS_320x480_1"}) {
            for (Method method : script.getMethods()) {
                if (method.getName().equals(sub)) {
                    method.invoke(null, views, width, height, scale);
                }
            }
        }
        return views;
    }

    public static void main(String[] args) throws Exception {
        for (Map.Entry<String, LayoutBuilder.ViewWrapperAndAnchor> view : load(args[0], Integer.parseInt(args[1]),
                Integer.parseInt(args[2]), Float.parseFloat(args[3])).entrySet()) {
            ViewWrapper<?> vw = view.getValue().vw;
            System.out.println(view.getKey() + " " + vw.getLeft() + " " + vw.getTop() + " " + vw.getWidth() + " " + vw.getHeight());
        }
    }
}
