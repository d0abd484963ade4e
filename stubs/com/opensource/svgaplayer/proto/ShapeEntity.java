// Stand-in for SVGAPlayer's com.opensource.svgaplayer.proto.ShapeEntity (generated proto): not served.
// Holds only the enums that svga.mapping.SvgaShapeSwitchMap names.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
    public enum ShapeType {
        SHAPE, RECT, ELLIPSE, KEEP
    }

    public static final class ShapeStyle {
        public enum LineCap {
            LineCap_BUTT, LineCap_ROUND, LineCap_SQUARE
        }

        public enum LineJoin {
            LineJoin_MITER, LineJoin_ROUND, LineJoin_BEVEL
        }
    }
}
