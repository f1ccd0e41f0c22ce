<%@ taglib uri="urn:com.cj.group" prefix="cj" %>
<cj:body>lost</cj:body>
