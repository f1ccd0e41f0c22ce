/*
 * Captures the evaluated body text of a nested caption tag, along with its width, height and
 * background colour attributes, and hands all four to the nearest enclosing groupTag, which draws
 * them as a caption box over its panel. doAfterBody captures and clears the text, doEndTag copies
 * the values to the ancestor, and the fields then return to their defaults.
 */
package com.cj.group;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class captionTag extends BodyTagSupport {

    private String sCaption = null;
    private String backgroundColor = "white";
    private String width = "120px";
    private String height = "30px";
    PageContext pageContext;

    public captionTag () {
    }

    // Implements a PageContext and accessor Methods

    public void setPageContext (PageContext pageContext) {
        this.pageContext = pageContext;
    }
    public PageContext getPageContext () {
        return pageContext;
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

    public int doAfterBody ()
        throws JspException
    {
        BodyContent body = getBodyContent ();
        if (body == null) {
            // An empty caption is still non-null, so the group still draws a caption box for it.
            sCaption = "";
        }
        else {
            sCaption = body.getString ();
            body.clearBody ();
        }
        return SKIP_BODY;
    }

    public int doEndTag ()
        throws JspException
    {
        groupTag parent = (groupTag)
            findAncestorWithClass (this, groupTag.class);
        if (parent == null) {
            throw new JspException ("caption tag: could not find ancestor group");
        }
        parent.setCaption (sCaption);
        parent.setCaptionWidth (width);
        parent.setCaptionHeight (height);
        parent.setCaptionBackgroundColor (backgroundColor);
        dropData ();
        return EVAL_PAGE;
    }

    public void release() {
        dropData ();
    }

    /**
     * Restores the same defaults as the field initializers, so a reused handler instance does not
     * carry attributes over from an earlier use.
     */
    private void dropData() {
        sCaption = null;
        width = "120px";
        height = "30px";
        backgroundColor = "white";
    }
}
