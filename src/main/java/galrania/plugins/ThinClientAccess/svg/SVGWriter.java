package galrania.plugins.ThinClientAccess.svg;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Panel;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.text.CharacterIterator;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class is used to abstract the task of producing SVG graphics output.
 * In particular, it provides a set of drawing primitives that closely follows
 * those offered by the Java2D API, but hides many of their details that turn
 * out to be superfluous in SVG.
 */
public class SVGWriter {
	// This class mimics a PrintWriter by encoding the Unicode string as UTF-8
	private static class Utf8Writer {
		private OutputStreamWriter _writer;

		/**
		 * If UTF-8 is unavailable the platform default encoding is used, while the XML declaration
		 * still says utf-8.
		 */
		public Utf8Writer(OutputStream stream) {
			try {
				_writer = new OutputStreamWriter(stream, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				System.err.println("[SVGWriter] " + "UTF-8 not supported. Switching to default." + e);
				_writer = new OutputStreamWriter(stream);
			}
		}

		/**
		 * Write failures are reported on standard error and swallowed, so callers never see an
		 * IOException from output.
		 */
		public void print(String string) {
			try {
				_writer.write(string);
			} catch (IOException e) {
				System.err.println("[SVGWriter] " + e);
			}
		}

		public void print(char a) {
			try {
				_writer.write(a);
			} catch (IOException e) {
				System.err.println("[SVGWriter] " + e);
			}
		}

		public void println(String string) {
			try {
				_writer.write(string);
				_writer.write('\n');
			} catch (IOException e) {
				System.err.println("[SVGWriter] " + e);
			}
		}

		public void close() {
			try {
				_writer.close();
			} catch (IOException e) {
				System.err.println("[SVGWriter] " + e);
			}
		}

	}

	Component comp = null;

	private Utf8Writer _writer;
	Document _svg;
	Element _root;
	private Color _fColor = Color.white; // fill color
	private Color _sColor = Color.black; // stroke color
	private BasicStroke _bStrokeBasic = new BasicStroke(1.0f, BasicStroke.CAP_SQUARE,
			BasicStroke.JOIN_MITER, 10.0f, new float[] { 10.0f, 0.0f, 10.0f, 0.0f },
			0.0f);
	private float _linewidth = 1.0f;
	private Color _fontColor = Color.black; // svg font color
	private Color _bgColor = Color.white; // svg background color of drawing
											// area
	private float opacity = 1f; // fill opacity
	private Rectangle _drawingArea; // minx,miny,width,height
	private Font _font = new Font("Verdana", Font.PLAIN, 8);
	private Rectangle _clip;
	private int _xOffset = 0;
	private int _yOffset = 0;
	private int _hInset = 10; // horizontal inset (aka width border)
	private int _vInset = 10; // vertical inset (aka height border)
	private double xScale = 1.0;
	private double yScale = 1.0;
	private String SVGns = "http://www.w3.org/2000/SVG";

	/**
	 * Constructor method. Establishes an output stream and an area to be
	 * drawn - passed as arguments.
	 */
	public SVGWriter(OutputStream stream, Rectangle drawingArea) throws java.io.IOException, java.lang.Exception {
		_writer = new Utf8Writer(stream);
		comp = new Panel();
		_drawingArea = drawingArea;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(false);
		factory.setValidating(false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		_svg = builder.newDocument();
		_root = _svg.createElement("svg");

		_root.setAttribute("xmlns", "http://www.w3.org/2000/svg");
		_root.setAttribute("width", "" + _drawingArea.width);
		_root.setAttribute("height", "" + _drawingArea.height);
	}

	/**
	 * The root is attached to the document only here, so every drawing call must come before this
	 * one; it then writes the whole tree and closes the underlying stream, so call it once.
	 */
	public void dispose() {
		_svg.appendChild(_root);
		printDOMTree(_svg);
		_writer.close();
	}

	/**
	 * Prints the DOM tree representing the SVG document.
	 */
	public void printDOMTree(Node node) {
		// Only document, element, entity reference, CDATA, text and processing-instruction nodes
		// are written; any other node type produces no output.
		switch (node.getNodeType()) {
		case Node.DOCUMENT_NODE:
			_writer.println("<?xml version=\"1.0\" encoding=\"utf-8\" standalone=\"no\"?>");
			_writer.print("<!DOCTYPE svg SYSTEM 'http://localhost:8080/GalraniaSVGApp/svg-20001102.dtd'>\n");
			printDOMTree(((Document) node).getDocumentElement());
			break;

		// Elements with no children are written in the self-closing form; otherwise each child is
		// written recursively in document order between the tags.
		case Node.ELEMENT_NODE: {
			_writer.print("<");
			_writer.print(node.getNodeName());
			NamedNodeMap attrs = node.getAttributes();
			for (int i = 0; i < attrs.getLength(); i++) {
				Node attr = attrs.item(i);
				// attribute values are escaped so they cannot break the markup
				String attrValue = attr.getNodeValue().replace("&", "&amp;").replace("<", "&lt;")
						.replace("\"", "&quot;");
				_writer.print(" " + attr.getNodeName() + "=\"" + attrValue + "\"");
			}
			NodeList children = node.getChildNodes();
			if (children.getLength() > 0) {
				_writer.print(">");
				int i = 0;
				int len = children.getLength();
				while (i < len) {
					printDOMTree(children.item(i));
					i++;
				}

				_writer.print("</");
				_writer.print(node.getNodeName());
				_writer.print(">");
			} else {
				_writer.print("/>");
			}
			break;
		}

		case Node.ENTITY_REFERENCE_NODE: {
			_writer.print("&");
			_writer.print(node.getNodeName());
			_writer.print(";");
			break;
		}

		case Node.CDATA_SECTION_NODE: {
			_writer.print("<![CDATA[");
			_writer.print(node.getNodeValue());
			_writer.print("]]>");
			break;
		}

		// Text content is escaped character by character so that '<', '>' and '&' in drawn strings
		// cannot be read as markup.
		case Node.TEXT_NODE: {
			String value = node.getNodeValue();
			int i = 0;
			while (i < value.length()) {
				switch (value.charAt(i)) {
				case '<': {
					_writer.print("&lt;");
					break;
				}
				case '>': {
					_writer.print("&gt;");
					break;
				}
				case '&': {
					_writer.print("&amp;");
					break;
				}
				default: {
					_writer.print(value.charAt(i));
				}
				}

				i++;
			}
			break;
		}

		case Node.PROCESSING_INSTRUCTION_NODE: {
			_writer.print("<?");
			_writer.print(node.getNodeName());
			String data = node.getNodeValue();
			{
				_writer.print("");
				_writer.print(data);
			}
			_writer.print("?>");
			break;
		}
		}
	}

	/**
	 * Masking drops the alpha byte and OR-ing in 0x1000000 forces a leading digit that
	 * substring(1) removes, keeping leading zeros: blue 0xFF0000FF becomes 0x10000FF, "10000ff",
	 * then "0000ff".
	 */
	private String getColorAsString(Color c) {
		// always six hex digits of RGB, whatever the alpha value
		return "#" + Integer.toHexString((c.getRGB() & 0xFFFFFF) | 0x1000000).substring(1);
	}

	/**
	 * Sets the default <code>BasicStroke</code>, which is used by
	 * <code>drawDashedLine</code>. The <code>BasicStroke</code> is translated
	 * into an SVG string of style attributes.
	 */
	public void setBasicStroke(BasicStroke stroke) {
		_bStrokeBasic = stroke;
	}

	public String getBasicStrokeString(BasicStroke _bStroke) {
		String widthStyle = " stroke-width:" + _bStroke.getLineWidth() + "; ";
		return widthStyle;
	}

	/**
	 * Sets the default stroke width to the value supplied. No other attributes
	 * are affected.
	 */
	public void setStrokeWidth(float width) {
		_linewidth = width;
	}

	public String getStrokeWidthStyle() {
		String widthStyle = " stroke-width:" + _linewidth + "; ";
		return widthStyle;
	}

	/**
	 * Converts a basic stroke to a string of style attributes. This method is
	 * VERY simplistic - only width, dash array and dash phase are written.
	 */
	public String getBasicStrokeString1(BasicStroke _bStroke) {
		if (_bStroke.getDashArray() == null) return getBasicStrokeString(_bStroke);
		String capStyle;
		String joinStyle;
		String strokeStyle = "";
		// What sort of end to the stroke ?
		switch (_bStroke.getEndCap()) {
		case BasicStroke.CAP_BUTT:
			capStyle = "butt";
			break;
		case BasicStroke.CAP_ROUND:
			capStyle = "round";
			break;
		default:
			capStyle = "square";
		}
		// What sort of line joins ?
		switch (_bStroke.getLineJoin()) {
		case BasicStroke.JOIN_BEVEL:
			joinStyle = "bevel";
			break;
		case BasicStroke.JOIN_MITER:
			joinStyle = "miter";
			break;
		default:
			joinStyle = "round";

		}
		// too simple miterlimit not integrated
		float mitLimit = _bStroke.getMiterLimit();
		float dashPh = _bStroke.getDashPhase();
		float[] dasharr = _bStroke.getDashArray();
		StringBuffer buffDashArray = new StringBuffer();
		for (int i = 0; i < dasharr.length - 1; i++) {
			buffDashArray.append(dasharr[i] + ",");
		}
		buffDashArray.append(dasharr[dasharr.length - 1]);
		strokeStyle = " stroke-width:" + _bStroke.getLineWidth() + "";
		strokeStyle += "; stroke-dasharray:" + buffDashArray + ";";
		strokeStyle += " stroke-dashoffset:" + dashPh + ";";
		return strokeStyle + " ";
	}

	/**
	 * Sets the fill colour to that supplied. The colour persists until changed
	 * by a subsequent instruction.
	 */
	public void setFillColor(Color color) {
		_fColor = color;
	}

	/**
	 * Sets the stroke colour to that supplied. The colour persists until
	 * changed by a subsequent instruction.
	 */
	public void setStrokeColor(Color color) {
		_sColor = color;
	}

	/**
	 * Retrieves the colour that will be used for subsequent fill operations.
	 * The colour persists until changed by a subsequent instruction.
	 */
	public Color getFillColor() {
		return _fColor;
	}

	/**
	 * Retrieves the colour that will be used for subsequent stroke operations.
	 * The colour persists until changed by a subsequent instruction.
	 */
	public Color getStrokeColor() {
		return _sColor;
	}

	private Color getBackgroundColor() {
		return _bgColor;
	}

	/**
	 * Drops the first two hex digits of the ARGB value, which hold alpha; opaque white 0xFFFFFFFF
	 * gives "ffffffff" and then "ffffff".
	 */
	private String getBackgroundColorAsString() {
		return "#" + Integer.toHexString(_bgColor.getRGB()).substring(2);
	}

	/**
	 * Sets the background colour (which is used by the drawScreen methods).
	 */
	private void setBackgroundColor(Color color) {
		_bgColor = color;
	}

	/**
	 * Sets the fill opacity. The parameter is expected to be in the range 0
	 * to 1, with zero for transparent.
	 */
	public void setOpacity(float opac) {
		opacity = opac;
	}

	public float getOpacity() {
		return opacity;
	}

	public String getOpacityAsString() {
		return new Float(opacity).toString();
	}

	/**
	 * Not supported; does nothing.
	 */
	public void setPaintMode() {
	}

	/**
	 * Not supported; does nothing.
	 */
	public void setXORMode(Color color) {
	}

	/**
	 * Retrieves the default font used by the current <code>SVGWriter</code>.
	 */
	public Font getFont() {
		return _font;
	}

	/**
	 * Sets the default font for the current <code>SVGWriter</code>. Font
	 * colour is not affected.
	 */
	public void setFont(Font font) {
		_font = font;
		comp.setFont(_font);

	}

	/**
	 * Retrieves a <code>FontMetrics</code> for the current default font.
	 */
	public FontMetrics getFontMetrics() {
		FontMetrics fm = comp.getFontMetrics(_font);
		return fm;
	}

	/**
	 * Text is filled with the stroke colour, not the fill colour or the separate font colour.
	 */
	private String getFontStyleSVG() {
		String style = "font-family:" + _font.getFamily() + "; " + "font-size:"
				+ _font.getSize() + "; " + "fill:" + getColorAsString(_sColor) + ";";
		if (this.getFont().isBold())
			style += " font-weight:bold;";
		if (this.getFont().isItalic())
			style += " font-style:italic;";
		return style;
	}

	/**
	 * Scale value for x-values.
	 */
	private int scaleX(int x) {
		return (int) (x * xScale);
	}

	/**
	 * Scale value for y-values
	 */
	private int scaleY(int y) {
		return (int) (y * yScale);
	}

	/**
	 * Transform x-value using the x-offset and the scale
	 */
	private int transformX(int x) {
		return scaleX(x) + _xOffset;
	}

	/**
	 * Transform y-value using the y-offset and the scale
	 */
	private int transformY(int y) {
		return scaleY(y) + _yOffset;
	}

	/**
	 * Add a 'script' tag into this 'element' with a 'link' to the script.
	 * 
	 * @param link
	 *            a String to the relevant script.
	 * @param element
	 *            the element to add this script to.
	 */
	public void writeScript(String link, Element element) {
		Element SvgScript = _svg.createElement("script");
		// The xlink prefix is written as a plain attribute name; no namespace declaration for it
		// is added here.
		SvgScript.setAttribute("xlink:href", link);
		element.appendChild(SvgScript);

	}

	/**
	 * Creates an SVG ’rect’ element with the specified attributes. ’id’
	 * attributes may not be needed, and are not yet used here, as they involve
	 * some care with uniqueness.
	 */
	public Element drawRect(int x, int y, int width, int height, String style,
			Element element) {
		Element SvgRect = _svg.createElement("rect");
		SvgRect.setAttribute("x", "" + transformX(x));
		SvgRect.setAttribute("y", "" + transformY(y));
		SvgRect.setAttribute("width", "" + scaleX(width));
		SvgRect.setAttribute("height", "" + scaleY(height));
		if (style != null)
			SvgRect.setAttribute("style", style);
		element.appendChild(SvgRect);
		return SvgRect;
	}

	public Element drawRect(int x, int y, int width, int height, boolean fill,
			Element element) {
		Element SvgRect = null;
		if (!fill)
			SvgRect = drawRect(x, y, width, height, "fill: none; " + "stroke:"
					+ getColorAsString(_sColor) + "; " + getStrokeWidthStyle(),
					element);
		else
			SvgRect = drawRect(x, y, width, height, "fill:"
					+ getColorAsString(_fColor) + "; " + "fill-opacity:"
					+ getOpacityAsString() + "; stroke:" + getColorAsString(_sColor)
					+ "; " + getStrokeWidthStyle(),
					element);
		return SvgRect;
	}

	/**
	 * Filled shapes from the fill methods always use a stroke width of 1, ignoring setStrokeWidth.
	 */
	public Element fillRect(int x, int y, int width, int height, Element parentElem) {
		Element SvgRect = drawRect(x, y, width, height, "fill:"
				+ getColorAsString(_fColor) + "; stroke:"
				+ getColorAsString(_sColor) + "; stroke-width:1; fill-opacity:"
				+ getOpacityAsString(), parentElem);
		return SvgRect;
	}

	/**
	 * Fills and strokes with the opaque background colour, painting over whatever lies beneath the
	 * area.
	 */
	public Element drawScreenRect(int x, int y, int width, int height,
			Element parentElem) {
		Element SvgRect = drawRect(x, y, width, height, "fill:"
				+ getBackgroundColorAsString() + "; stroke:"
				+ getBackgroundColorAsString() + "; stroke-width:1; fill-opacity:1",
				parentElem);
		return SvgRect;
	}

	/**
	 * Placeholder for writing an elliptical arc as an SVG ’path’ element; not
	 * implemented.
	 */
	private void writeEllipsePath(int x, int y, int width, int height,
			int startAngle, int arcAngle) {
	}

	/**
	 * The centre uses integer halves before transforming while the radii divide the scaled size by
	 * 2.0: width 5 at x = 0 gives cx 2 and rx 2.5.
	 */
	public Element drawOval(int x, int y, int width, int height, String style,
			Element element) {
		Element Svgoval = _svg.createElement("ellipse");
		Svgoval.setAttribute("cx", "" + transformX(x + (width / 2)));
		Svgoval.setAttribute("cy", "" + transformY(y + (height / 2)));
		Svgoval.setAttribute("rx", "" + (scaleX(width)) / 2.0);
		Svgoval.setAttribute("ry", "" + (scaleY(height)) / 2.0);
		if (style != null)
			Svgoval.setAttribute("style", style);
		element.appendChild(Svgoval);
		return Svgoval;
	}

	public Element drawOval(int x, int y, int width, int height, boolean fill,
			Element element) {
		Element Svgoval = null;
		if (!fill)
			Svgoval = drawOval(x, y, width, height, "fill: none; " + "stroke:"
					+ getColorAsString(_sColor) + "; " + getStrokeWidthStyle(),
					element);
		else
			Svgoval = drawOval(x, y, width, height, "fill:"
					+ getColorAsString(_fColor) + "; " + "fill-opacity:"
					+ getOpacityAsString() + "; stroke:" + getColorAsString(_sColor)
					+ "; " + getStrokeWidthStyle(),
					element);
		return Svgoval;

	}

	public Element fillOval(int x, int y, int width, int height, Element parentElem) {
		Element SvgOval = drawOval(x, y, width, height, "fill:"
				+ getColorAsString(_fColor) + "; stroke:"
				+ getColorAsString(_sColor) + "; stroke-width:1; fill-opacity:"
				+ getOpacityAsString(), parentElem);
		return SvgOval;
	}

	public void drawArc(int x, int y, int width, int height, int startAngle,
			int arcAngle) {
		// arcs are not supported
	}

	public void fillArc(int x, int y, int width, int height, int startAngle,
			int arcAngle) {
		// arcs are not supported
	}

	public Element drawRoundRect(int x, int y, int width, int height, int arcWidth,
			int arcHeight, String style, Element element) {
		Element rRect = _svg.createElement("rect");
		rRect.setAttribute("x", "" + transformX(x));
		rRect.setAttribute("y", "" + transformY(y));
		rRect.setAttribute("width", "" + (scaleX(width)));
		rRect.setAttribute("height", "" + (scaleY(height)));
		rRect.setAttribute("rx", "" + (scaleX(arcWidth)));
		rRect.setAttribute("ry", "" + (scaleY(arcHeight)));
		if (style != null)
			rRect.setAttribute("style", style);
		element.appendChild(rRect);

		return rRect;
	}

	public Element drawRoundRect(int x, int y, int width, int height, int arcWidth,
			int arcHeight, boolean fill, Element element) {
		Element Svgrect = null;
		if (!fill)
			Svgrect = drawRoundRect(x, y, width, height, arcWidth, arcHeight,
					"fill: none; " + "stroke:" + getColorAsString(_sColor) + "; "
							+ getStrokeWidthStyle(), element);
		else
			Svgrect = drawRoundRect(x, y, width, height, arcWidth, arcHeight,
					"fill:" + getColorAsString(_fColor) + "; " + "fill-opacity:"
							+ getOpacityAsString() + "; stroke:"
							+ getColorAsString(_sColor) + "; "
							+ getStrokeWidthStyle(), element);
		return Svgrect;
	}

	public Element fillRoundRect(int x, int y, int width, int height, int arcWidth,
			int arcHeight, Element parentElem) {
		Element SvgRect = drawRoundRect(x, y, width, height, arcWidth, arcHeight,
				"fill:" + getColorAsString(_fColor) + "; stroke:"
						+ getColorAsString(_sColor) + "; stroke-width:1; fill-opacity:"
						+ getOpacityAsString(), parentElem);

		return SvgRect;
	}

	public Element drawScreenRoundRect(int x, int y, int width, int height,
			int arcWidth, int arcHeight, Element parentElem) {
		Element SvgRect = drawRoundRect(x, y, width, height, arcWidth, arcHeight,
				"fill:" + getBackgroundColorAsString() + "; stroke:"
						+ getBackgroundColorAsString() + "; stroke-width:1; fill-opacity:1",
				parentElem);
		return SvgRect;
	}

	/**
	 * nPoints must not exceed the length of either array; points are written as "x,y" pairs
	 * separated by single spaces, and zero points gives an empty list.
	 */
	public Element drawPolygon(int[] xPoints, int[] yPoints, int nPoints, String style,
			Element parentElem) {
		Element SvgPolygon = _svg.createElement("polygon");
		if (style != null)
			SvgPolygon.setAttribute("style", style);

		StringBuffer coordinates = new StringBuffer();

		for (int i = 0; i < nPoints; i++) {

			if (i > 0)
				coordinates.append(" ");
			coordinates.append("" + (transformX(xPoints[i])) + ","
					+ (transformY(yPoints[i])));

		}
		SvgPolygon.setAttribute("points", coordinates.toString());
		parentElem.appendChild(SvgPolygon);

		return SvgPolygon;
	}

	public Element drawPolygon(int[] xPoints, int[] yPoints, int nPoints,
			boolean fill, Element parentElem) {
		Element SvgPolygon;
		if (!fill)
			SvgPolygon = drawPolygon(xPoints, yPoints, nPoints,
					"fill: none; " + "stroke:" + getColorAsString(_sColor) + "; "
							+ getStrokeWidthStyle(), parentElem);
		else
			SvgPolygon = drawPolygon(xPoints, yPoints, nPoints, "fill:"
					+ getColorAsString(_fColor) + "; " + "fill-opacity:"
					+ getOpacityAsString() + "; stroke:" + getColorAsString(_sColor)
					+ "; " + getStrokeWidthStyle(), parentElem);
		return SvgPolygon;
	}

	public Element drawPolygon(Polygon p, boolean b, Element element) {
		return drawPolygon(p.xpoints, p.ypoints, p.npoints, b, element);
	}

	public Element fillPolygon(int[] xPoints, int[] yPoints, int nPoints,
			Element parentElem) {
		Element Svgpolygon = drawPolygon(xPoints, yPoints, nPoints, "fill:"
				+ getColorAsString(_fColor) + "; stroke:"
				+ getColorAsString(_sColor) + "; stroke-width:1; fill-opacity:"
				+ getOpacityAsString(), parentElem);
		return Svgpolygon;
	}

	public Element drawScreenPolygon(int[] xPoints, int[] yPoints, int nPoints,
			Element parentElem) {
		Element Svgpolygon = drawPolygon(xPoints, yPoints, nPoints, "fill:"
				+ getBackgroundColorAsString() + "; stroke:"
				+ getBackgroundColorAsString() + "; stroke-width:1; fill-opacity:1",
				parentElem);
		return Svgpolygon;
	}

	public Element fillPolygon(Polygon p, Element parentElem) {
		return fillPolygon(p.xpoints, p.ypoints, p.npoints, parentElem);
	}

	public Element drawPolyline(int[] xPoints, int[] yPoints, int nPoints,
			Element element) {
		Element polyLine = _svg.createElement("polyline");
		polyLine.setAttribute("style", "fill:none; " + "stroke:"
				+ getColorAsString(_sColor) + "; stroke-width:1");
		StringBuffer coordinates = new StringBuffer();

		for (int i = 0; i < nPoints; i++) {

			if (i > 0)
				coordinates.append(" ");
			coordinates.append("" + (transformX(xPoints[i])) + ","
					+ (transformY(yPoints[i])));

		}
		polyLine.setAttribute("points", coordinates.toString());
		element.appendChild(polyLine);
		return polyLine;
	}

	/**
	 * Draws a line using the width and dash pattern of the current basic
	 * stroke.
	 */
	public Element drawDashedLine(int x1, int y1, int x2, int y2, Element element) {
		Element line = _svg.createElement("line");
		line.setAttribute("x1", "" + transformX(x1));
		line.setAttribute("y1", "" + transformY(y1));
		line.setAttribute("x2", "" + transformX(x2));
		line.setAttribute("y2", "" + transformY(y2));
		line.setAttribute("style", "fill:" + getColorAsString(_fColor) + "; stroke:"
				+ getColorAsString(_sColor) + "; " + getBasicStrokeString1(_bStrokeBasic));
		element.appendChild(line);

		return line;
	}

	public Element drawLine(int x1, int y1, int x2, int y2, Element element) {
		Element line = _svg.createElement("line");
		line.setAttribute("x1", "" + transformX(x1));
		line.setAttribute("y1", "" + transformY(y1));
		line.setAttribute("x2", "" + transformX(x2));
		line.setAttribute("y2", "" + transformY(y2));
		line.setAttribute("style", "fill:" + getColorAsString(_fColor) + "; stroke:"
				+ getColorAsString(_sColor) + "; " + getStrokeWidthStyle());
		element.appendChild(line);
		return line;
	}

	/**
	 * The translate uses x and y as given; the current offset and scale are not applied to them.
	 */
	public Element drawGroup(String id, int x, int y, Element element) {
		Element SvgGroup = _svg.createElement("g");
		if (id != null)
			SvgGroup.setAttribute("id", id);
		SvgGroup.setAttribute("transform", "translate(" + x + "," + y + ")");
		element.appendChild(SvgGroup);
		return SvgGroup;
	}

	public Element drawGroup(Element parentElem) {
		Element SvgGroup = _svg.createElement("g");
		parentElem.appendChild(SvgGroup);
		return SvgGroup;
	}

	public Element drawClippath(String id, Element element) {
		Element SvgClip = _svg.createElement("clipPath");
		if (id != null)
			SvgClip.setAttribute("id", id);
		element.appendChild(SvgClip);
		return SvgClip;
	}

	/**
	 * The clip is only recorded and returned; no drawing call reads it.
	 */
	public void setClip(int x, int y, int width, int height) {
		_clip = new Rectangle(x, y, width, height);
	}

	public void setClip(Shape clip) {
		Rectangle arg = clip.getBounds();
		setClip(arg.x, arg.y, arg.width, arg.height);
	}

	public Rectangle getClipBounds() {
		return _clip;
	}

	/**
	 * With no clip set this becomes the clip; otherwise the clip shrinks to the intersection,
	 * which may be empty.
	 */
	public void clipRect(int x, int y, int width, int height) {
		if (_clip == null)
			setClip(x, y, width, height);
		else {
			Rectangle _r = new Rectangle(x, y, width, height);
			_clip = _clip.intersection(_r);
		}
	}

	public Shape getClip() {
		return _clip;
	}

	/**
	 * Replaces the offsets rather than adding to them, so two calls do not accumulate; only later
	 * drawing calls are affected.
	 */
	public void translate(int x, int y) {
		_xOffset = x;
		_yOffset = y;
	}

	/**
	 * Replaces both scale factors; elements already created keep the coordinates computed when
	 * they were drawn.
	 */
	public void scale(double sx, double sy) {
		xScale = sx;
		yScale = sy;
	}

	public Element drawString(String string, int x, int y, Element element) {
		Element text = _svg.createElement("text");
		text.setAttribute("x", "" + (transformX(x)));
		text.setAttribute("y", "" + (transformY(y)));
		text.setAttribute("style", getFontStyleSVG());
		text.appendChild(_svg.createTextNode(string));
		element.appendChild(text);
		return text;
	}

	/**
	 * Without a parent element the text is appended directly to the root.
	 */
	public Element drawString(String string, int x, int y) {
		Element text = _svg.createElement("text");
		text.setAttribute("x", "" + (transformX(x)));
		text.setAttribute("y", "" + (transformY(y)));
		text.setAttribute("style", getFontStyleSVG());
		text.appendChild(_svg.createTextNode(string));
		_root.appendChild(text);
		return text;
	}

	/**
	 * Not implemented.
	 */
	public void drawString(CharacterIterator iterator, int x, int y) {
	}

	/** Return the root of the document */
	public Element getRoot() {
		return _root;
	}
}
