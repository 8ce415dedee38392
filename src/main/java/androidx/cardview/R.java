package androidx.cardview;

/**
 * Wrapper class for the resources of CardView.
 */
public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968787;
        public static final int cardCornerRadius = 2130968788;
        public static final int cardElevation = 2130968789;
        public static final int cardMaxElevation = 2130968791;
        public static final int cardPreventCornerOverlap = 2130968792;
        public static final int cardUseCompatPadding = 2130968793;
        public static final int cardViewStyle = 2130968794;
        public static final int contentPadding = 2130968908;
        public static final int contentPaddingBottom = 2130968909;
        public static final int contentPaddingLeft = 2130968911;
        public static final int contentPaddingRight = 2130968912;
        public static final int contentPaddingTop = 2130968914;

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099724;
        public static final int cardview_light_background = 2131099725;
        public static final int cardview_shadow_end_color = 2131099726;
        public static final int cardview_shadow_start_color = 2131099727;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165268;
        public static final int cardview_default_elevation = 2131165269;
        public static final int cardview_default_radius = 2131165270;

        private dimen() {
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131951630;
        public static final int CardView = 2131951847;
        public static final int CardView_Dark = 2131951848;
        public static final int CardView_Light = 2131951849;

        private style() {
        }
    }

    public static final class styleable {
        /**
         <p>Includes the following attributes:</p>
         <table>
         <colgroup align="left" />
         <colgroup align="left" />
         <tr><th>Attribute</th><th>Description</th></tr>
         <tr><td><code>{@link #CardView_android_minWidth androidminWidth}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_android_minHeight androidminHeight}</code></td><td></td></tr>
         <tr><td><code>{@link #CardView_cardBackgroundColor cardBackgroundColor}</code></td><td>Background color for CardView.</td></tr>
         <tr><td><code>{@link #CardView_cardCornerRadius cardCornerRadius}</code></td><td>Corner radius for CardView.</td></tr>
         <tr><td><code>{@link #CardView_cardElevation cardElevation}</code></td><td>Elevation for CardView.</td></tr>
         <tr><td><code>{@link #CardView_cardMaxElevation cardMaxElevation}</code></td><td>Maximum Elevation for CardView.</td></tr>
         <tr><td><code>{@link #CardView_cardPreventCornerOverlap cardPreventCornerOverlap}</code></td><td>Add padding to CardView on v20 and before to prevent intersections between
         the Card content and rounded corners.</td></tr>
         <tr><td><code>{@link #CardView_cardUseCompatPadding cardUseCompatPadding}</code></td><td>Add padding in API v21+ as well to have the same measurements with previous
         versions.</td></tr>
         <tr><td><code>{@link #CardView_contentPadding contentPadding}</code></td><td>Inner padding between the edges of the Card and children of the
         CardView.</td></tr>
         <tr><td><code>{@link #CardView_contentPaddingBottom contentPaddingBottom}</code></td><td>Inner padding between the bottom edge of the Card and children of the
         CardView.</td></tr>
         <tr><td><code>{@link #CardView_contentPaddingLeft contentPaddingLeft}</code></td><td>Inner padding between the left edge of the Card and children of the
         CardView.</td></tr>
         <tr><td><code>{@link #CardView_contentPaddingRight contentPaddingRight}</code></td><td>Inner padding between the right edge of the Card and children of the
         CardView.</td></tr>
         <tr><td><code>{@link #CardView_contentPaddingTop contentPaddingTop}</code></td><td>Inner padding between the top edge of the Card and children of the
         CardView.</td></tr>
         </table>
         @see #CardView_android_minWidth
         @see #CardView_android_minHeight
         @see #CardView_cardBackgroundColor
         @see #CardView_cardCornerRadius
         @see #CardView_cardElevation
         @see #CardView_cardMaxElevation
         @see #CardView_cardPreventCornerOverlap
         @see #CardView_cardUseCompatPadding
         @see #CardView_contentPadding
         @see #CardView_contentPaddingBottom
         @see #CardView_contentPaddingLeft
         @see #CardView_contentPaddingRight
         @see #CardView_contentPaddingTop
         */
        public static final int[] CardView = {
                0x0101013f, 0x01010140, 0x7f0400d3,
                0x7f0400d4, 0x7f0400d5, 0x7f0400d7,
                0x7f0400d8, 0x7f0400d9, 0x7f04014c,
                0x7f04014d, 0x7f04014f, 0x7f040150,
                0x7f040152
        };
        /**
         <p>This symbol is the offset where the {@link android.R.attr#minWidth}
         attribute's value can be found in the {@link #CardView} array.

         <p>Must be a dimension value, which is a floating point number appended with one of the following units:
         "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels), "pt" (points), "in" (inches), and "mm" (millimeters).
         <p>This may also be a reference to a
         resource (in the form "@[package:]type:name") or
         theme attribute (in the form "?[package:][type:]name")
         containing a value of this type.

         <p>May be a reference to another resource, in the form <code>"@[+][package:]type/name"</code> or a theme attribute in the form <code>"?[package:][type/]name"</code>.
         @attr name android:minWidth
         */
        public static final int CardView_android_minWidth = 0;
        /**
         <p>This symbol is the offset where the {@link android.R.attr#minHeight}
         attribute's value can be found in the {@link #CardView} array.

         <p>Must be a dimension value, which is a floating point number appended with one of the following units:
         "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels), "pt" (points), "in" (inches), and "mm" (millimeters).
         <p>This may also be a reference to a
         resource (in the form "@[package:]type:name") or
         theme attribute (in the form "?[package:][type:]name")
         containing a value of this type.

         <p>May be a reference to another resource, in the form <code>"@[+][package:]type/name"</code> or a theme attribute in the form <code>"?[package:][type/]name"</code>.
         @attr name android:minHeight
         */
        public static final int CardView_android_minHeight = 1;
        /**
         Background color for CardView.

         <p>This is a private symbol.
         @attr name cardBackgroundColor

         <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
         "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
         "<code>#<i>aarrggbb</i></code>".
         <p>This may also be a reference to a
         resource (in the form "<code>@[<i>package</i>:]<i>type</i>/<i>name</i></code>") or
         theme attribute (in the form "<code>?[<i>package</i>:][<i>type</i>/]<i>name</i></code>")
         containing a value of this type.

         <p>May be a reference to another resource, in the form <code>"@[+][package:]type/name"</code> or a theme attribute in the form <code>"?[package:][type/]name"</code>.
         */
        public static final int CardView_cardBackgroundColor = 2;
        /**
         Corner radius for CardView.

         <p>This is a private symbol.
         @attr name cardCornerRadius

         <p>Must be a dimension value, which is a floating point number appended with one of the following units:
         "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels), "pt" (points), "in" (inches), and "mm" (millimeters).
         <p>May be a reference to another resource, in the form <code>"@[+][package:]type/name"</code> or a theme attribute in the form <code>"?[package:][type/]name"</code>.
         */
        public static final int CardView_cardCornerRadius = 3;
        /**
         Elevation for CardView.

         <p>This is a private symbol.
         @attr name cardElevation

         <p>Must be a dimension value, which is a floating point number appended with one of the following units:
         "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels), "pt" (points), "in" (inches), and "mm" (millimeters).
         <p>May be a reference to another resource, in the form <code>"@[+][package:]type/name"</code> or a theme attribute in the form <code>"?[package:][type/]name"</code>.
         */
        public static final int CardView_cardElevation = 4;
        /**
         Maximum Elevation for CardView.

         <p>This is a private symbol.
         @attr name cardMaxElevation

         <p>Must be a dimension value, which is a floating point number appended with one of the following units:
         "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels), "pt" (points), "in" (inches), and "mm" (millimeters).
         <p>May be a reference to another resource, in the form <code>"@[+][package:]type/name"</code> or a theme attribute in the form <code>"?[package:][type/]name"</code>.
         */
        public static final int CardView_cardMaxElevation = 5;
        /**
         Add padding to CardView on v20 and before to prevent intersections between
         the Card content and rounded corners.

         <p>This is a private symbol.
         @attr name cardPreventCornerOverlap

         <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         <p>May be a reference to another resource, in the form <code>"@[+][package:]type/name"</code> or a theme attribute in the form <code>"?[package:][type/]name"</code>.
         */
        public static final int CardView_cardPreventCornerOverlap = 6;
        /**
         Add padding in API v21+ as well to have the same measurements with previous
         versions.

         <p>This is a private symbol.
         @attr name cardUseCompatPadding

         <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
         <p>May be a reference to another resource, in the form <code>"@[+][package:]type/name"</code> or a theme attribute in the form <code>"?[package:][type/]name"</code>.
         */
        public static final int CardView_cardUseCompatPadding = 7;
        /**
         Inner padding between the edges of the Card and children of the
         CardView.

         <p>This is a private symbol.
         @attr name contentPadding

         <p>Must be a dimension value, which is a floating point number appended with one of the following units:
         "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels), "pt" (points), "in" (inches), and "mm" (millimeters).
         <p>May be a reference to another resource, in the form <code>"@[+][package:]type/name"</code> or a theme attribute in the form <code>"?[package:][type/]name"</code>.
         */
        public static final int CardView_contentPadding = 8;
        /**
         Inner padding between the bottom edge of the Card and children of the
         CardView.

         <p>This is a private symbol.
         @attr name contentPaddingBottom

         <p>Must be a dimension value, which is a floating point number appended with one of the following units:
         "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels), "pt" (points), "in" (inches), and "mm" (millimeters).
         <p>May be a reference to another resource, in the form <code>"@[+][package:]type/name"</code> or a theme attribute in the form <code>"?[package:][type/]name"</code>.
         */
        public static final int CardView_contentPaddingBottom = 9;
        /**
         Inner padding between the left edge of the Card and children of the
         CardView.

         <p>This is a private symbol.
         @attr name contentPaddingLeft

         <p>Must be a dimension value, which is a floating point number appended with one of the following units:
         "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels), "pt" (points), "in" (inches), and "mm" (millimeters).
         <p>May be a reference to another resource, in the form <code>"@[+][package:]type/name"</code> or a theme attribute in the form <code>"?[package:][type/]name"</code>.
         */
        public static final int CardView_contentPaddingLeft = 10;
        /**
         Inner padding between the right edge of the Card and children of the
         CardView.

         <p>This is a private symbol.
         @attr name contentPaddingRight

         <p>Must be a dimension value, which is a floating point number appended with one of the following units:
         "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels), "pt" (points), "in" (inches), and "mm" (millimeters).
         <p>May be a reference to another resource, in the form <code>"@[+][package:]type/name"</code> or a theme attribute in the form <code>"?[package:][type/]name"</code>.
         */
        public static final int CardView_contentPaddingRight = 11;
        /**
         Inner padding between the top edge of the Card and children of the
         CardView.

         <p>This is a private symbol.
         @attr name contentPaddingTop

         <p>Must be a dimension value, which is a floating point number appended with one of the following units:
         "px" (pixels), "dp" (density-independent pixels), "sp" (scaled pixels), "pt" (points), "in" (inches), and "mm" (millimeters).
         <p>May be a reference to another resource, in the form <code>"@[+][package:]type/name"</code> or a theme attribute in the form <code>"?[package:][type/]name"</code>.
         */
        public static final int CardView_contentPaddingTop = 12;

        private styleable() {
        }
    }
}
