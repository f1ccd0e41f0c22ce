<%@ taglib uri="urn:com.cj.group" prefix="cj" %>
<cj:caption>lost</cj:caption>
