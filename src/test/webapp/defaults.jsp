<%@ taglib uri="urn:com.cj.group" prefix="cj" %>
<cj:group><cj:caption>One</cj:caption></cj:group>
<cj:group><cj:caption>Two</cj:caption></cj:group>
