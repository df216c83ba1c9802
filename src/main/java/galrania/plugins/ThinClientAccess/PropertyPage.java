/*
 * Base class for property pages that turn element properties into XML text and take new values
 * back through abstract setters. Each save helper appends to the caller's StringBuffer one line
 * per value, shaped basictab + <tag>value</tag> + newline, so basictab sets the indent and the
 * caller writes any enclosing element. The helpers keep no state and share no fields, so they can
 * be called in any order on one buffer. A null object argument throws NullPointerException in
 * every helper except saveLayoutValue, saveBorderValue and saveStringValue.
 */
package galrania.plugins.ThinClientAccess;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Point;
import java.util.Vector;

import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

import galrania.visualcomp.VerticalFlowLayout;

public abstract class PropertyPage {
    /**
     * The abstract setters receive names and values as two separate arrays; how entries pair up is
     * left to each subclass.
     */
    abstract public void setNewModelProperties(String[] name, Object[] value);

    /**
     * Writes the int in decimal: value 12 with a basictab of two spaces appends '
     * <simplevalue>12</simplevalue>' and a newline.
     */
    public void saveIntValue(int value, String basictab, StringBuffer temp){
        temp.append(basictab + "<simplevalue>");
        temp.append(value);
        temp.append("</simplevalue>"+"\n");
}

    /**
     * Booleans share the simplevalue tag with ints, strings and borders, so a reader needs the
     * property type to tell them apart.
     */
    public void saveBooleanValue(boolean value, String basictab, StringBuffer temp){
        if (value == true){
                temp.append(basictab + "<simplevalue>");
                temp.append("true");
                temp.append("</simplevalue>"+"\n");
        }
        else{
                temp.append(basictab + "<simplevalue>");
                temp.append("false");
                temp.append("</simplevalue>"+"\n");
        }
    }


    /**
     * Style is Font's int mask (PLAIN 0, BOLD 1, ITALIC 2, bold italic 3) and size is the integer
     * point size; the family is saved, not the face name.
     */
    public void saveFontValue(Font font, String basictab, StringBuffer temp){
        temp.append(basictab + "<family>");
        temp.append(font.getFamily());
        temp.append("</family>"+"\n");
        temp.append(basictab + "<style>");
        temp.append(font.getStyle());
        temp.append("</style>"+"\n");
        temp.append(basictab + "<size>");
        temp.append(font.getSize());
        temp.append("</size>"+"\n");
    }

    /**
     * Only the border's kind is saved, never its color, thickness or insets. A null border, or one
     * matching none of the tested types, appends nothing, leaving an empty fragment.
     */
    public void saveBorderValue(Border border, String basictab, StringBuffer temp){
        if (border instanceof EmptyBorder){
                temp.append(basictab + "<simplevalue>");
                temp.append("EmptyBorder");
                temp.append("</simplevalue>"+"\n");
        }
        else if (border instanceof LineBorder){
                temp.append(basictab + "<simplevalue>");
                temp.append("LineBorder");
                temp.append("</simplevalue>"+"\n");
        }
        else if (border instanceof EtchedBorder){
                temp.append(basictab + "<simplevalue>");
                temp.append("EtchedBorder");
                temp.append("</simplevalue>"+"\n");
        }
        else if (border instanceof BevelBorder){
                // Any bevel type other than RAISED, such as LOWERED, is written as
                // SharedLoweredBevel; a subclass of BevelBorder also lands in this branch.
                if (((BevelBorder)border).getBevelType() == BevelBorder.RAISED){
                temp.append(basictab + "<simplevalue>");
                temp.append("SharedRaisedBevel");
                temp.append("</simplevalue>"+"\n");
        }
        else{
                temp.append(basictab + "<simplevalue>");
                temp.append("SharedLoweredBevel");
                temp.append("</simplevalue>"+"\n");
        }
        }
    }

         /**
          * Only the three channels, each 0 to 255, are written and alpha is dropped, so new
          * Color(255, 128, 0, 50) saves 255, 128 and 0.
          */
         public void saveColorValue(Color color, String basictab, StringBuffer temp){
                        temp.append(basictab + "<red>");
                        temp.append(color.getRed());
                        temp.append("</red>"+"\n");
                        temp.append(basictab + "<green>");
                        temp.append(color.getGreen());
                        temp.append("</green>"+"\n");
                        temp.append(basictab + "<blue>");
                        temp.append(color.getBlue());
                        temp.append("</blue>"+"\n");
    }

        /**
         * The tests run in order, so an object that is an instance of an earlier type takes that
         * branch. A null layout writes the text null; a layout matching no test, GridBagLayout or
         * any other, is written as GridBagLayout with no parameters.
         */
        public void saveLayoutValue(LayoutManager layout, String basictab, StringBuffer temp){
                if (layout == null){
                        temp.append(basictab + "<layouttype>");
                        temp.append("null");
                        temp.append("</layouttype>"+"\n");
           }
                else if (layout instanceof FlowLayout){
                        temp.append(basictab + "<layouttype>");
                        temp.append("FlowLayout");
                        temp.append("</layouttype>"+"\n");
                        // Gaps are written vgap first, then hgap, for FlowLayout, BorderLayout and
                        // GridLayout alike.
                        temp.append(basictab + "<vgap>");
                        temp.append(((FlowLayout)layout).getVgap());
                        temp.append("</vgap>"+"\n");
                        temp.append(basictab + "<hgap>");
                        temp.append(((FlowLayout)layout).getHgap());
                        temp.append("</hgap>"+"\n");
                        temp.append(basictab + "<alignment>");
                        // Alignment is FlowLayout's int constant, e.g. LEFT 0, CENTER 1, RIGHT 2.
                        temp.append(((FlowLayout)layout).getAlignment());
                        temp.append("</alignment>"+"\n");
            }
                else if (layout instanceof VerticalFlowLayout){
                        temp.append(basictab + "<layouttype>");
                        temp.append("VerticalFlowLayout");
                        temp.append("</layouttype>"+"\n");
                        // This layout saves only its vertical gap.
                        temp.append(basictab + "<vgap>");
                        temp.append(((VerticalFlowLayout)layout).getVGap());
                        temp.append("</vgap>"+"\n");
            }
                else if (layout instanceof BorderLayout){
                        temp.append(basictab + "<layouttype>");
                        temp.append("BorderLayout");
                        temp.append("</layouttype>"+"\n");
                        temp.append(basictab + "<vgap>");
                        temp.append(((BorderLayout)layout).getVgap());
                        temp.append("</vgap>"+"\n");
                        temp.append(basictab + "<hgap>");
                        temp.append(((BorderLayout)layout).getHgap());
                        temp.append("</hgap>"+"\n");
            }
                else if (layout instanceof GridLayout){
                        temp.append(basictab + "<layouttype>");
                        temp.append("GridLayout");
                        temp.append("</layouttype>"+"\n");
                        temp.append(basictab + "<vgap>");
                        temp.append(((GridLayout)layout).getVgap());
                        temp.append("</vgap>"+"\n");
                        temp.append(basictab + "<hgap>");
                        temp.append(((GridLayout)layout).getHgap());
                        temp.append("</hgap>"+"\n");
                        // GridLayout counts are saved as set; zero in either means that dimension
                        // grows with the component count, e.g. rows 0 and cols 3 with 7 components
                        // gives 3 rows.
                        temp.append(basictab + "<cols>");
                        temp.append(((GridLayout)layout).getColumns());
                        temp.append("</cols>"+"\n");
                        temp.append(basictab + "<rows>");
                        temp.append(((GridLayout)layout).getRows());
                        temp.append("</rows>"+"\n");
            }
                else{
                        temp.append(basictab + "<layouttype>");
                        temp.append("GridBagLayout");
                        temp.append("</layouttype>"+"\n");
                }
    }

         /**
          * Each element becomes one item line in Vector order; every element must be a String or
          * the cast throws ClassCastException, and an empty Vector appends nothing.
          */
         public void saveMultiLinesTextValue(Vector value, String basictab, StringBuffer temp){
        for (int i = 0; i < value.size(); i++){
                temp.append(basictab + "<item>");
                temp.append((String)(value.elementAt(i)));
                temp.append("</item>"+"\n");
        }
        }


         /**
          * Floats go through string concatenation, so a width of 2 is written 2.0. Cap and join
          * are BasicStroke's int constants, e.g. CAP_BUTT and JOIN_MITER are both 0.
          */
         public void saveBasicStrokeValue(BasicStroke value, String basictab, StringBuffer temp){
        temp.append(basictab + "<linewidth>");
        temp.append(value.getLineWidth()+"");
        temp.append("</linewidth>"+"\n");

        temp.append(basictab + "<endcaps>");
        temp.append(value.getEndCap()+"");
            temp.append("</endcaps>"+"\n");

        temp.append(basictab +"<linejoints>");
        temp.append(value.getLineJoin()+"");
            temp.append("</linejoints>"+"\n");

                float[] f = value.getDashArray();
                // solid strokes have no dash array
                if (f != null){
                // Each dash entry gets its own tag numbered by position, so {5.0, 3.0} gives
                // dasharray0 and dasharray1 and the entry count is implied by the tags present.
                for (int j = 0; j < f.length; j++){
                        temp.append(basictab + "<dasharray" + j + ">");
                        temp.append(f[j]+"");
                        temp.append("</dasharray" + j + ">"+"\n");
        }
                }

        temp.append(basictab +"<miterlimit>");
        temp.append(value.getMiterLimit()+"");
        temp.append("</miterlimit>"+"\n");

        temp.append(basictab + "<dashphase>");
        temp.append(value.getDashPhase()+"");
        temp.append("</dashphase>"+"\n");
        }

         /**
          * s is appended as is: characters such as < or & reach the output unescaped, and a null s
          * writes the text null.
          */
         public void saveStringValue(String s, String basictab, StringBuffer temp){
        temp.append(basictab + "<simplevalue>");
        temp.append(s);
        temp.append("</simplevalue>"+"\n");
    }

        /**
         * gridwidth and gridheight keep GridBagConstraints' special values, so REMAINDER is
         * written 0 and RELATIVE -1; weights are doubles, so 1 is written 1.0. c.insets must not
         * be null.
         */
        public void saveGridBagConstraintsValue(GridBagConstraints c, String basictab, StringBuffer temp) {
        temp.append(basictab + "<gridx>");
        temp.append(c.gridx);
        temp.append("</gridx>"+"\n");

        temp.append(basictab + "<gridy>");
        temp.append(c.gridy);
        temp.append("</gridy>"+"\n");

        temp.append(basictab + "<gridwidth>");
        temp.append(c.gridwidth);
        temp.append("</gridwidth>"+"\n");

        temp.append(basictab + "<gridheight>");
        temp.append(c.gridheight);
        temp.append("</gridheight>"+"\n");

        temp.append(basictab + "<ipadx>");
        temp.append(c.ipadx);
        temp.append("</ipadx>"+"\n");

        temp.append(basictab + "<ipady>");
        temp.append(c.ipady);
        temp.append("</ipady>"+"\n");

        temp.append(basictab + "<weightx>");
        temp.append(c.weightx);
        temp.append("</weightx>"+"\n");

        temp.append(basictab + "<weighty>");
        temp.append(c.weighty);
        temp.append("</weighty>"+"\n");

        // Insets use the same tags, in the same top, bottom, left, right order, as
        // saveInsetsValue.
        temp.append(basictab + "<insets_top>");
        temp.append(c.insets.top);
        temp.append("</insets_top>"+"\n");

        temp.append(basictab + "<insets_bottom>");
        temp.append(c.insets.bottom);
        temp.append("</insets_bottom>"+"\n");

        temp.append(basictab + "<insets_left>");
        temp.append(c.insets.left);
        temp.append("</insets_left>"+"\n");

        temp.append(basictab + "<insets_right>");
        temp.append(c.insets.right);
        temp.append("</insets_right>"+"\n");


        // fill and anchor are written as GridBagConstraints int constants, e.g. NONE is 0 and
        // CENTER is 10.
        temp.append(basictab + "<fill>");
        temp.append(c.fill);
        temp.append("</fill>"+"\n");

        temp.append(basictab + "<anchor>");
        temp.append(c.anchor);
        temp.append("</anchor>"+"\n");


        }

    /**
     * Writes the four insets in top, bottom, left, right order, not the top, left, bottom, right
     * order of the Insets constructor.
     */
    public void saveInsetsValue(Insets value, String basictab, StringBuffer temp){
        temp.append(basictab + "<insets_top>");
        temp.append(value.top);
        temp.append("</insets_top>"+"\n");

        temp.append(basictab + "<insets_bottom>");
        temp.append(value.bottom);
        temp.append("</insets_bottom>"+"\n");

        temp.append(basictab + "<insets_left>");
        temp.append(value.left);
        temp.append("</insets_left>"+"\n");

        temp.append(basictab + "<insets_right>");
        temp.append(value.right);
        temp.append("</insets_right>"+"\n");
    }

    /**
     * Writes the point's integer coordinates, x before y.
     */
    public void saveLocationValue(Point p, String basictab, StringBuffer temp){
        temp.append(basictab + "<x>");
        temp.append(p.x);
        temp.append("</x>"+"\n");
        temp.append(basictab + "<y>");
        temp.append(p.y);
        temp.append("</y>"+"\n");
    }

    /**
     * Writes width before height, as ints.
     */
    public void saveSizeValue(Dimension size, String basictab, StringBuffer temp){
        temp.append(basictab + "<width>");
        temp.append(size.width);
        temp.append("</width>"+"\n");
        temp.append(basictab + "<height>");
        temp.append(size.height);
        temp.append("</height>"+"\n");
        }

          /**
           * Subclasses return the element's full property XML; the helpers above write only inner
           * fragments with no enclosing element.
           */
          abstract public String getElementPropertyXML();
           abstract public void setNewVisualProperties(String[] name, Object[] value);

}
