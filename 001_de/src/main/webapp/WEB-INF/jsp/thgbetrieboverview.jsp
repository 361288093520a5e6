<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/thg_specs.jspf" %>
<%@ include file="/WEB-INF/jsp/include/thg_massadd.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Ist- und Ziel-Betrieb" bodyid="thgbetrieboverview" bodyclass="thg">
<h1>Klima-Check: Ist- und Ziel-Betrieb</h1>
<%@ include file="/WEB-INF/jsp/include/thg_nav.jspf" %>
<form action="thgbetrieboverview.html" method="post">
<h2>Flächen des Betriebs</h2>
<table>
<tr><th></th><th>Ist-Betrieb</th><th>Ziel-Betrieb</th></tr>
<tr><td>Ackerfläche (ha)</td><td><%= in(vgl, "thgBetriebBean.thgBetriebIstAckerflaeche", 8) %></td><td><%= in(vgl, "thgBetriebBean.thgBetriebZielAckerflaeche", 8) %></td></tr>
<tr><td>Grünland (ha)</td><td><%= in(vgl, "thgBetriebBean.thgBetriebIstGruenland", 8) %></td><td><%= in(vgl, "thgBetriebBean.thgBetriebZielGruenland", 8) %></td></tr>
</table>
<%= tab(t, THG_FLAECHEN) %>
<h2>Stromquellen (Anteil in %, gilt für neu hinzugefügte Tierhaltungsverfahren)</h2>
<table>
<tr><th></th><th>Ist-Betrieb</th><th>Ziel-Betrieb</th></tr>
<tr><td>Strommix</td><td><%= in(vgl, "thgBetriebBean.stromquelleMixIst", 6) %></td><td><%= in(vgl, "thgBetriebBean.stromquelleMixZiel", 6) %></td></tr>
<tr><td>Photovoltaik</td><td><%= in(vgl, "thgBetriebBean.stromquellePhotoIst", 6) %></td><td><%= in(vgl, "thgBetriebBean.stromquellePhotoZiel", 6) %></td></tr>
<tr><td>Biogas aus Pflanzen</td><td><%= in(vgl, "thgBetriebBean.stromquelleBiogasPflanzenIst", 6) %></td><td><%= in(vgl, "thgBetriebBean.stromquelleBiogasPflanzenZiel", 6) %></td></tr>
<tr><td>Biogas aus Gülle</td><td><%= in(vgl, "thgBetriebBean.stromquelleBiogasGuelleIst", 6) %></td><td><%= in(vgl, "thgBetriebBean.stromquelleBiogasGuelleZiel", 6) %></td></tr>
<tr><td>Wind an Land</td><td><%= in(vgl, "thgBetriebBean.stromquelleWindLandIst", 6) %></td><td><%= in(vgl, "thgBetriebBean.stromquelleWindLandZiel", 6) %></td></tr>
</table>
<h2>Ist-Betrieb</h2>
<%= entries(vgl, "thgBetriebBean.listIstBetrieb", "thgBetriebDeckungsbeitrag", "summeThgBetriebDeckungsbeitrag", true, request.getAttribute(Globals.MODULE_KEY)) %>
<h2>Ziel-Betrieb</h2>
<%= entries(vgl, "thgBetriebBean.listZielBetrieb", "thgBetriebDeckungsbeitrag", "summeThgBetriebDeckungsbeitrag", true, request.getAttribute(Globals.MODULE_KEY)) %>
<p><input type="submit" value="Eingaben übernehmen"/>
<input type="submit" formaction="thgbetriebweiterzufutterbilanz.html" value="weiter zur Futterbilanz"/></p>
</form>
<h2>Verfahren hinzufügen</h2>
<p>Ein Klick auf den Namen öffnet das Verfahren; dort wird es dem Ist- oder Ziel-Betrieb hinzugefügt.
Mit den Kästchen werden die Verfahren mit ihren Standardwerten hinzugefügt.</p>
<%= massAdd(request.getAttribute(Globals.MODULE_KEY), "thgBetriebBean", "thgbetriebadd") %>
<h2>Gespeicherte DB-Berechnungen (.idb) in den Klima-Check laden</h2>
<form action="vergleiche.html" method="post" enctype="multipart/form-data">
<p><input type="file" name="uploadedFile"/> <%= btn("loadidb2thgbetrieb", "laden") %></p>
</form>
</deckbeitr:LflFrameDesign>
