<%@ taglib uri="urn:com.cj.group" prefix="cj" %>
<cj:group width="300px" height="90px" backgroundColor="yellow" border="2px" borderColor="red">
    stray text
    <cj:body><b>Hello</b></cj:body>
</cj:group>
