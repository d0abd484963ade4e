/*
 * Holds three arrays that map the ordinal of each ShapeType, LineCap and LineJoin constant to a
 * case number starting at 1, all filled once in the static initializer.
 */
package svga.mapping;

import com.opensource.svgaplayer.proto.ShapeEntity;

// Ordinal lookup tables used when switching over the SVGA shape enums
public final class SvgaShapeSwitchMap {
  /**
   * The array is sized from values(), so every ordinal is a valid index; constants not assigned
   * below keep 0, which matches no case.
   */
  public static final int[] SHAPE_TYPE_CASES = new int[ShapeEntity.ShapeType.values().length];
  public static final int[] LINE_CAP_CASES;
  public static final int[] LINE_JOIN_CASES;

  static {
    SHAPE_TYPE_CASES[ShapeEntity.ShapeType.SHAPE.ordinal()] = 1;
    // For example, SHAPE_TYPE_CASES[RECT.ordinal()] yields 2, which selects the second case.
    SHAPE_TYPE_CASES[ShapeEntity.ShapeType.RECT.ordinal()] = 2;
    SHAPE_TYPE_CASES[ShapeEntity.ShapeType.ELLIPSE.ordinal()] = 3;
    SHAPE_TYPE_CASES[ShapeEntity.ShapeType.KEEP.ordinal()] = 4;
    LINE_CAP_CASES = new int[ShapeEntity.ShapeStyle.LineCap.values().length];
    LINE_CAP_CASES[ShapeEntity.ShapeStyle.LineCap.LineCap_BUTT.ordinal()] = 1;
    LINE_CAP_CASES[ShapeEntity.ShapeStyle.LineCap.LineCap_ROUND.ordinal()] = 2;
    LINE_CAP_CASES[ShapeEntity.ShapeStyle.LineCap.LineCap_SQUARE.ordinal()] = 3;
    LINE_JOIN_CASES = new int[ShapeEntity.ShapeStyle.LineJoin.values().length];
    LINE_JOIN_CASES[ShapeEntity.ShapeStyle.LineJoin.LineJoin_BEVEL.ordinal()] = 1;
    LINE_JOIN_CASES[ShapeEntity.ShapeStyle.LineJoin.LineJoin_MITER.ordinal()] = 2;
    LINE_JOIN_CASES[ShapeEntity.ShapeStyle.LineJoin.LineJoin_ROUND.ordinal()] = 3;
  }
}
