<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<%@ include file="/WEB-INF/jsp/include/thg_specs.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - THG-Bewertung" bodyid="thgbetriebthgbewertung" bodyclass="thg">
<h1>Klima-Check: Bewertung der Treibhausgase</h1>
<%@ include file="/WEB-INF/jsp/include/thg_nav.jspf" %>
<form action="thgbetriebthgbewertung.html" method="post">
<h2>Energie- und Wasserverbrauch des Betriebs (leer: aus den Verfahren)</h2>
<table>
<tr><th></th><th>Ist-Betrieb</th><th>Ziel-Betrieb</th></tr>
<tr><td>Wasser (m³)</td><td><%= in(vgl, "thgBetriebBean.wasserverbrauchIstString", 10) %></td><td><%= in(vgl, "thgBetriebBean.wasserverbrauchZielString", 10) %></td></tr>
<tr><td>Strom (kWh)</td><td><%= in(vgl, "thgBetriebBean.stromverbrauchIstString", 10) %></td><td><%= in(vgl, "thgBetriebBean.stromverbrauchZielString", 10) %></td></tr>
<tr><td>Heizöl (l)</td><td><%= in(vgl, "thgBetriebBean.heizoelverbrauchIstString", 10) %></td><td><%= in(vgl, "thgBetriebBean.heizoelverbrauchZielString", 10) %></td></tr>
<tr><td>Erdgas (m³)</td><td><%= in(vgl, "thgBetriebBean.erdgasverbrauchIstString", 10) %></td><td><%= in(vgl, "thgBetriebBean.erdgasverbrauchZielString", 10) %></td></tr>
<tr><td>Diesel (l)</td><td><%= in(vgl, "thgBetriebBean.dieselverbrauchIstString", 10) %></td><td><%= in(vgl, "thgBetriebBean.dieselverbrauchZielString", 10) %></td></tr>
</table>
<p><%= btn("weiterzuthgbewertung", "neu berechnen") %></p>
<h2>Verbrauch für die Bewertung</h2>
<%= tab(t, THG_ENERGIE) %>
<h2>Treibhausgas-Emissionen</h2>
<%= tab(t, THG_CO2) %>
<h2>Emissionen je Produkt</h2>
<%= tab(t, THG_PRODUKTE) %>
<h3>Marktfrüchte im Ist-Betrieb</h3>
<%= list(t, "listIstMarktfruchtBewertung", THG_PFLANZE) %>
<h3>Marktfrüchte im Ziel-Betrieb</h3>
<%= list(t, "listZielMarktfruchtBewertung", THG_PFLANZE) %>
<h3>Futterbau im Ist-Betrieb</h3>
<%= list(t, "listIstFutterbauBewertung", THG_PFLANZE) %>
<h3>Futterbau im Ziel-Betrieb</h3>
<%= list(t, "listZielFutterbauBewertung", THG_PFLANZE) %>
<p><%= btn("weiterzuspeichern", "weiter zu Speichern und Drucken") %></p>
</form>
</deckbeitr:LflFrameDesign>
