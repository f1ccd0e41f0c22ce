<%@ taglib uri="urn:com.cj.group" prefix="cj" %>
<cj:group>
    <cj:caption width="200px" height="40px" backgroundColor="gray">Title</cj:caption>
    <cj:body>Content</cj:body>
</cj:group>
