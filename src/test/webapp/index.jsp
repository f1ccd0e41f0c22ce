<%@ taglib uri="urn:com.cj.group" prefix="cj" %>
<html>
<body>
<cj:group width="300px" height="80px" backgroundColor="#eef" borderColor="navy">
    <cj:caption width="100px" height="24px">Settings</cj:caption>
    <cj:body>A panel with a <b>caption</b> over its top edge.</cj:body>
</cj:group>
<div style="height:60px"></div>
<cj:group width="300px" height="60px" border="2px">
    <cj:body>A panel without a caption.</cj:body>
</cj:group>
</body>
</html>
