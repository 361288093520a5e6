<%@ include file="/WEB-INF/jsp/include/thg_head.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Speichern und Drucken" bodyid="thgbetriebspeichern" bodyclass="thg">
<h1>Klima-Check: Speichern, Laden und Drucken</h1>
<%@ include file="/WEB-INF/jsp/include/thg_nav.jspf" %>
<% for (String m : new String[] {"fehlerLastIstEinlesen", "fehlerLastZielEinlesen"}) if (p(t, m) != null) { %>
<p class="fehler" style="color:#c00"><%= x(p(t, m)) %></p>
<% } %>
<% for (String m : new String[] {"erfolgLastIstEinlesen", "erfolgLastZielEinlesen"}) if (p(t, m) != null) { %>
<p class="erfolg"><%= x(p(t, m)) %></p>
<% } %>
<h2>Ist- und Ziel-Betrieb speichern</h2>
<form action="thgbetriebspeichern.html" method="post">
<p>Der Ist-Betrieb wird als Datei .thgbetriebist, der Ziel-Betrieb als .thgbetriebziel gespeichert.</p>
<p><%= btn("savethgbetriebistlocal", "Ist-Betrieb speichern") %> <%= btn("savethgbetriebziellocal", "Ziel-Betrieb speichern") %></p>
</form>
<h2>Gespeicherten Ist- oder Ziel-Betrieb laden</h2>
<form action="thgbetriebspeichern.html" method="post" enctype="multipart/form-data">
<p>Ist-Betrieb (.thgbetriebist): <input type="file" name="thgBetriebBean.uploadedIstFile" accept=".thgbetriebist"/> <input type="submit" value="Ist-Betrieb laden"/></p>
</form>
<form action="thgbetriebspeichern.html" method="post" enctype="multipart/form-data">
<p>Ziel-Betrieb (.thgbetriebziel): <input type="file" name="thgBetriebBean.uploadedZielFile" accept=".thgbetriebziel"/> <input type="submit" value="Ziel-Betrieb laden"/></p>
</form>
<h2>Drucken (PDF)</h2>
<form action="thgbetriebspeichern.html" method="post">
<input type="hidden" name="IsThgBetriebDrucken" value="1"/>
<h3>Betrieb</h3>
<%= adresse(vgl, "thgBetriebBean.betrieb") %>
<h3>Berater</h3>
<%= adresse(vgl, "thgBetriebBean.berater") %>
<h3>Inhalt</h3>
<table>
<tr><td>Deckblatt mit Adressen</td><td><%= cb(vgl, "thgBetriebBean.pdfDruckDeckblattMitAdressen") %></td><td></td></tr>
<tr><th></th><th>Ist-Betrieb</th><th>Ziel-Betrieb</th></tr>
<tr><td>Umfang der Verfahren</td><td colspan="2"><%= cb(vgl, "thgBetriebBean.pdfDruckUmfangIstZiel") %></td></tr>
<tr><td>Futter- und Strohbilanz</td><td><%= cb(vgl, "thgBetriebBean.pdfDruckFutterBilanzIst") %></td><td><%= cb(vgl, "thgBetriebBean.pdfDruckFutterBilanzZiel") %></td></tr>
<tr><td>Nährstoffsaldo</td><td><%= cb(vgl, "thgBetriebBean.pdfDruckNaehrstoffSaldoIst") %></td><td><%= cb(vgl, "thgBetriebBean.pdfDruckNaehrstoffSaldoZiel") %></td></tr>
<tr><td>Deckungsbeiträge</td><td><%= cb(vgl, "thgBetriebBean.pdfDruckDeckbeitrIst") %></td><td><%= cb(vgl, "thgBetriebBean.pdfDruckDeckbeitrZiel") %></td></tr>
<tr><td>THG-Bewertung</td><td><%= cb(vgl, "thgBetriebBean.pdfDruckThgBewertungIst") %></td><td><%= cb(vgl, "thgBetriebBean.pdfDruckThgBewertungZiel") %></td></tr>
</table>
<p><%= btn("pdfFo", "PDF erstellen") %></p>
</form>
</deckbeitr:LflFrameDesign>
