<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/umstell_specs.jspf" %>
<% Object darst = p(u, "umstellGrobfutterDarstellung"); int d = darst instanceof Integer ? (Integer) darst : 0; %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Grobfutter" bodyid="umstellungsplanergrobfutter" bodyclass="umstell">
<h1>Umstellungsplaner: Grobfutterbilanz</h1>
<%@ include file="/WEB-INF/jsp/include/umstell_nav.jspf" %>
<form action="umstellungsplanergrobfutter.html" method="post">
<p>Darstellung in <select name="umstellBean.umstellGrobfutterDarstellung">
<% for (int i = 0; i < GROBFUTTER_EINHEIT.length; i++) { %><option value="<%= i %>"<%= i == d ? " selected=\"selected\"" : "" %>><%= GROBFUTTER_EINHEIT[i] %></option><% } %>
</select> <input type="submit" value="anzeigen"/></p>
<h2>Grobfutter des Betriebs (<%= GROBFUTTER_EINHEIT[d >= 0 && d < 3 ? d : 0] %>)</h2>
<%= tab(u, UM_GROBFUTTER) %>
<h2>Ist-Betrieb</h2>
<%= list(u, "listIstBetrieb", UM_GROBFUTTER_LIST) %>
<h2>Ziel-Betrieb</h2>
<%= list(u, "listZielBetrieb", UM_GROBFUTTER_LIST) %>
<p><%= btn("weiterzustroh", "weiter zum Stroh") %></p>
</form>
</deckbeitr:LflFrameDesign>
