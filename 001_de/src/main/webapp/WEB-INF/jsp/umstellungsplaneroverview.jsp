<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/umstell_specs.jspf" %>
<%@ include file="/WEB-INF/jsp/include/thg_massadd.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Ist- und Ziel-Betrieb" bodyid="umstellungsplaneroverview" bodyclass="umstell">
<h1>Umstellungsplaner: Ist- und Ziel-Betrieb</h1>
<%@ include file="/WEB-INF/jsp/include/umstell_nav.jspf" %>
<form action="umstellungsplaneroverview.html" method="post">
<h2>Flächen des Betriebs</h2>
<table>
<tr><th></th><th>Ist-Betrieb (konventionell)</th><th>Ziel-Betrieb (ökologisch)</th></tr>
<tr><td>Ackerfläche (ha)</td><td><%= in(vgl, "umstellBean.umstellIstAckerflaeche", 8) %></td><td><%= in(vgl, "umstellBean.umstellZielAckerflaeche", 8) %></td></tr>
<tr><td>Brache (ha)</td><td><%= in(vgl, "umstellBean.umstellIstBrache", 8) %></td><td><%= in(vgl, "umstellBean.umstellZielBrache", 8) %></td></tr>
<tr><td>Grünland (ha)</td><td><%= in(vgl, "umstellBean.umstellIstGruenland", 8) %></td><td><%= in(vgl, "umstellBean.umstellZielGruenland", 8) %></td></tr>
</table>
<%= tab(u, UM_FLAECHEN) %>
<h2>Ist-Betrieb</h2>
<%= entries(vgl, "umstellBean.listIstBetrieb", "umstellDeckungsbeitrag", "summeUmstellDeckungsbeitrag", true, request.getAttribute(Globals.MODULE_KEY)) %>
<h2>Ziel-Betrieb</h2>
<%= entries(vgl, "umstellBean.listZielBetrieb", "umstellDeckungsbeitrag", "summeUmstellDeckungsbeitrag", true, request.getAttribute(Globals.MODULE_KEY)) %>
<p><input type="submit" value="Eingaben übernehmen"/>
<input type="submit" formaction="umstellungsplanerweiterzudeckbeitr.html" value="weiter zu den Deckungsbeiträgen"/></p>
</form>
<h2>Verfahren hinzufügen</h2>
<p>Ein Klick auf den Namen öffnet das Verfahren; dort wird es dem Ist- oder Ziel-Betrieb hinzugefügt.
Mit den Kästchen werden die Verfahren mit ihren Standardwerten hinzugefügt.</p>
<%= massAdd(request.getAttribute(Globals.MODULE_KEY), "umstellBean", "umstelladd") %>
<h2>Gespeicherte DB-Berechnungen (.idb) in den Umstellungsplaner laden</h2>
<form action="vergleiche.html" method="post" enctype="multipart/form-data">
<p><input type="file" name="uploadedFile"/> <%= btn("loadidb2umstell", "laden") %></p>
</form>
</deckbeitr:LflFrameDesign>
