/*
 * Captures the evaluated body text of a nested tag and hands it to the nearest enclosing groupTag,
 * which renders it inside its panel. doAfterBody stores the text and clears the buffer, doEndTag
 * passes it to that ancestor, and the stored text is then reset.
 */
package com.cj.group;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class bodyTag extends BodyTagSupport {

    private String sBody = null;
    PageContext pageContext;

    public bodyTag () {
    }

    // Implements a PageContext and accessor Methods

    public void setPageContext (PageContext pageContext) {
        this.pageContext = pageContext;
    }
    public PageContext getPageContext () {
        return pageContext;
    }

    public int doAfterBody ()
        throws JspException
    {
        BodyContent body = getBodyContent ();
        if (body == null) {
            sBody = "";
        }
        else {
            sBody = body.getString ();
            // Clearing keeps the captured text from being written to the page directly, so only
            // the group outputs it.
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
            throw new JspException ("body tag: could not find ancestor group");
        }
        parent.setBody (sBody);
        dropData ();
        return EVAL_PAGE;
    }

    public void release() {
        dropData ();
    }

    private void dropData() {
        sBody = null;
    }
}
