/*
 * Renders a captioned panel as HTML. While this tag's body is evaluated, nested body and caption
 * tags push their text and caption styling in through the setters, and doEndTag then writes the
 * result. The output is a relatively positioned outer div sized by width and height. It holds an
 * absolutely positioned, bordered panel with the body text and, when a caption was set, a caption
 * div drawn on top of it. The fields are reset after a successful write so a reused instance
 * starts fresh.
 */
package com.cj.group;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class groupTag extends BodyTagSupport {

    /**
     * The panel sits 28px below the top of the outer box while the caption starts at 14px, so the
     * caption box straddles the panel's top border.
     */
    private static final String PANEL_STYLE =
        "position:absolute; left:0px; top:28px; margin:0px; padding:6px;";
    private static final String CAPTION_STYLE =
        "position:absolute; border:0px; border-style:none; border-bottom-style:none; top:14px; margin:1px;left:20px;";

    private String sBody = null;
    private String sCaption = null;
    private String width = null;
    private String height = null;
    private String backgroundColor = "transparent";
    private String border = "1px";
    private String borderColor = "black";
    private String captionWidth = null;
    private String captionHeight = null;
    private String captionBackgroundColor = null;
    PageContext pageContext;

    public groupTag () {
    }

    // Implements a PageContext and accessor Methods

    public void setPageContext (PageContext pageContext) {
        // Stores into this class's own pageContext field, which doEndTag uses to reach the output
        // writer.
        this.pageContext = pageContext;
    }
    public PageContext getPageContext () {
        return pageContext;
    }

   // Accessor Methods for Member Fields

    public void setBody (String sBody) {
        this.sBody = sBody;
    }

    public void setCaption (String sCaption) {
        this.sCaption = sCaption;
    }

    public void setWidth (String width) {
        this.width = width;
    }
    public String getWidth () {
        return width;
    }

    public void setHeight (String height) {
        this.height = height;
    }
    public String getHeight () {
        return height;
    }

    public void setBackgroundColor (String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
    public String getBackgroundColor () {
        return backgroundColor;
    }

    public void setCaptionWidth (String width) {
        captionWidth = width;
    }

    public void setCaptionHeight (String height) {
        captionHeight = height;
    }

    public void setCaptionBackgroundColor (String backgroundColor) {
        captionBackgroundColor = backgroundColor;
    }

    public void setBorder (String border) {
        this.border = border;
    }
    public String getBorder () {
        return border;
    }

    public void setBorderColor (String borderColor) {
        this.borderColor = borderColor;
    }
    public String getBorderColor () {
        return borderColor;
    }

    public int doAfterBody ()
        throws JspException
    {
        // Nested body and caption tags have already delivered their text by now; any other body
        // text of the group is cleared here and never written.
        BodyContent text = getBodyContent ();
        if (text != null) {
            text.clearBody ();
        }
        return SKIP_BODY;
    }

    public int doEndTag ()
        throws JspException
    {
        StringBuffer page = new StringBuffer ();

        page.append ("\n");
        page.append ("<div style=\"background-color:transparent;position:relative;");
        // A width or height that was never set is appended as the text null.
        page.append ("width:");  page.append (width);   page.append (";");
        page.append ("height:"); page.append (height);  page.append (";");
        page.append ("\">\n");

        page.append ("<div style=\"");
        page.append (PANEL_STYLE);
        page.append ("border:"); page.append (border);      page.append (";");
        page.append ("border-color:"); page.append (borderColor); page.append (";");
        page.append ("border-style:outset;");
        page.append ("background-color:"); page.append (backgroundColor); page.append (";");
        page.append ("width:");  page.append (width);       page.append (";");
        page.append ("height:"); page.append (height);      page.append (";");
        // z-index 3 here against 4 on the caption keeps the caption drawn above the panel where
        // they overlap.
        page.append ("z-index:3;\">\n");

        // Body text is appended unchanged, so markup captured by the nested body tag renders as
        // HTML.
        if (sBody != null) page.append (sBody);
        page.append ("</div>\n");     // panel

        // The caption box appears only if a nested caption tag set text, and that same tag also
        // set its width, height and colour.
        if (sCaption != null) {
            page.append ("<div style=\"");
            page.append (CAPTION_STYLE);
            page.append ("width:");   page.append (captionWidth); page.append (";");
            page.append ("height:");  page.append (captionHeight);  page.append (";");
            page.append ("background-color:");    page.append (captionBackgroundColor);  page.append (";");
            page.append ("z-index:4;\">\n");

            page.append (sCaption);
            page.append ("</div>\n");     // caption
        }

        page.append ("</div>\n");     // panel + caption

        try {
            pageContext.getOut ().write (page.toString ());
        } catch (Exception ex) {
            // Write failures are wrapped so the container sees a JspException; dropData is skipped
            // in that case, leaving the fields to be reset by release.
            throw new JspException ("group tag: could not write data: " + ex.toString ());
        }
        dropData ();
        return EVAL_PAGE;
    }

    public void release() {
        dropData ();
    }

    /**
     * Defaults here match the field initializers; width and height go back to null, so each use
     * must set them again.
     */
    private void dropData() {
        sCaption = null;
        sBody = null;
        width = null;
        height = null;
        backgroundColor = "transparent";
        border = "1px";
        borderColor = "black";
        captionWidth = null;
        captionHeight = null;
        captionBackgroundColor = null;
    }
}
