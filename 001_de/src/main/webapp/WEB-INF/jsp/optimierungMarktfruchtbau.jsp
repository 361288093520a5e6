<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Flächenoptimierung" bodyid="optimierungMarktfruchtbau">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Optimierung der Ackerfläche</h1>
<% if (!vgl.isPrivilegedAccess()) { %>
<%@ include file="include/vergleich_dbplus.jspf" %>
<% } else if (anzahl(vgl.getListMarktfruchtbauUndFutterNoGruenland()) == 0) { %>
<p>Die <a href="vergleiche.html">Vergleichsliste</a> enthält keine Verfahren des Marktfrucht- oder Ackerfutterbaus.</p>
<% } else { List<VergleichEintrag> liste = vgl.getListMarktfruchtbauUndFutterNoGruenland(); %>
<form action="optimierungMarktfruchtbau.html" method="post">
<input type="hidden" name="IsOptimierungMarktfruchtbau" value="1"/>
<p>Verfügbare Ackerfläche: <input type="text" size="8" name="optFlaecheVerfuegbar" value="<%= v(vgl.getOptFlaecheVerfuegbar()) %>"/> ha
&nbsp; Fruchtfolgegrenzen beachten:
<select name="optUseExtFruchtFolgeLimits">
<option value="1"<%= sel(vgl.getOptUseExtFruchtFolgeLimits(), 1) %>>ja</option>
<option value="2"<%= sel(vgl.getOptUseExtFruchtFolgeLimits(), 2) %>>nein</option>
</select></p>
<table border="1" cellpadding="2">
<tr><th>berücksichtigen</th><th>Verfahren</th><th>Bezeichnung</th><th>DB €/ha</th><th>Mindestfläche</th><th>Höchstfläche</th><th>Mindestertrag dt</th><th>Höchstertrag dt</th><th>Empfehlung ha</th><th>mit Zupacht ha</th><th>davon auf Zupachtfläche ha</th></tr>
<% for (int i = 0; i < liste.size(); i++) {
	VergleichEintrag ve = liste.get(i);
	String p = "listMarktfruchtbauUndFutterNoGruenland[" + i + "]."; %>
<tr>
<td><input type="checkbox" name="<%= p %>forOptimierung" value="true"<%= chk(ve.isForOptimierung()) %>/></td>
<td><%= ve.getRech().getExtBezeichnung() %></td><td><%= h(ve.getRech().getParam().getBezeichnung()) %></td>
<td align="right"><%= z(() -> ve.getRech().getDeckungsBeitragEffektiv()) %></td>
<td><input type="text" size="5" name="<%= p %>optMinAbs" value="<%= v(ve.getOptMinAbs()) %>"/>
<select name="<%= p %>optMinDarstellung"><option value="1"<%= sel(ve.getOptMinDarstellung(), 1) %>>ha</option><option value="2"<%= sel(ve.getOptMinDarstellung(), 2) %>>%</option></select></td>
<td><input type="text" size="5" name="<%= p %>optMaxAbs" value="<%= v(ve.getOptMaxAbs()) %>"/>
<select name="<%= p %>optMaxDarstellung"><option value="1"<%= sel(ve.getOptMaxDarstellung(), 1) %>>ha</option><option value="2"<%= sel(ve.getOptMaxDarstellung(), 2) %>>%</option></select></td>
<td><input type="text" size="6" name="<%= p %>optMinErtrag" value="<%= v(ve.getOptMinErtrag()) %>"/></td>
<td><input type="text" size="6" name="<%= p %>optMaxErtrag" value="<%= v(ve.getOptMaxErtrag()) %>"/></td>
<td align="right"><%= z(ve.getOptRecommended(), 1) %></td>
<td align="right"><%= z(ve.getOptRecommendedGrenzpacht(), 1) %></td>
<td align="right"><%= z(() -> ve.getOptRecommendedNurNeuFlaeche(), 1) %></td>
</tr>
<% } %>
</table>
<h2>Zupacht (Grenzpachtpreis)</h2>
<table border="1" cellpadding="2">
<tr><td>Zusätzliche Fläche</td><td><input type="text" size="8" name="optGpZusatzHa" value="<%= v(vgl.getOptGpZusatzHa()) %>"/></td><td>ha</td></tr>
<tr><td>Mehrkosten Maschinen</td><td><input type="text" size="8" name="optGpMachKostMehr" value="<%= v(vgl.getOptGpMachKostMehr()) %>"/></td><td>€/ha</td></tr>
<tr><td>Festkosten je zusätzlichem Hektar</td><td><input type="text" size="8" name="optGpFestKostJeZusatzha" value="<%= v(vgl.getOptGpFestKostJeZusatzha()) %>"/></td><td>€/ha</td></tr>
<tr><td>Investitionskosten je zusätzlichem Hektar</td><td><input type="text" size="8" name="optGpInvestKostJeZusatzha" value="<%= v(vgl.getOptGpInvestKostJeZusatzha()) %>"/></td><td>€/ha</td></tr>
<tr><td>Sozialkosten je zusätzlichem Hektar</td><td><input type="text" size="8" name="optGpKostSozialJeZusatzha" value="<%= v(vgl.getOptGpKostSozialJeZusatzha()) %>"/></td><td>€/ha</td></tr>
<tr><td>Lohnansatz</td><td><input type="text" size="8" name="optGpLohnKostJeH" value="<%= v(vgl.getOptGpLohnKostJeH()) %>"/></td><td>€/AKh</td></tr>
<tr><td>Zinsansatz Umlaufkapital</td><td><input type="text" size="8" name="optGpZinsansatzUmlauf" value="<%= v(vgl.getOptGpZinsansatzUmlauf()) %>"/></td><td>%</td></tr>
<tr><td>Prämie</td><td><input type="text" size="8" name="optGpPraemie" value="<%= v(vgl.getOptGpPraemie()) %>"/></td><td>€/ha</td></tr>
</table>
<input type="submit" value="Optimieren"/>
<% if (vgl.isOptDataAvailable()) { %>
<input type="submit" name="transferOptiToBetr" value="In die Betriebsübersicht übernehmen"/>
<input type="submit" name="pdfFo" value="PDF"/>
<% } %>
</form>
<% if (vgl.getOptFehler() != null) { %><div class="fehler"><%= vgl.getOptFehler() %></div><% } %>
<h2>Ergebnis</h2>
<table border="1" cellpadding="2">
<tr><td>Verwendete Fläche</td><td align="right"><%= z(vgl.getOptFlaecheVerwendet(), 1) %> ha</td></tr>
<tr><td>Nicht zuweisbare Fläche</td><td align="right"><%= z(vgl.getOptFlaecheNichtZuweisbar(), 1) %> ha</td></tr>
<tr><td><b>Deckungsbeitrag gesamt</b></td><td align="right"><b><%= z(vgl.getOptDeckungsbeitragGesamt(), 1) %> €</b></td></tr>
<tr><td>Deckungsbeitrag je ha</td><td align="right"><%= z(() -> vgl.getOptDeckungsbeitragGesamtJeHa(), 1) %> €/ha</td></tr>
<tr><td>mit Zupacht: verwendete Fläche</td><td align="right"><%= z(vgl.getOptGpFlaecheVerwendet(), 1) %> ha</td></tr>
<tr><td>mit Zupacht: nicht zuweisbare Fläche</td><td align="right"><%= z(vgl.getOptGpFlaecheNichtZuweisbar(), 1) %> ha</td></tr>
<tr><td>mit Zupacht: Deckungsbeitrag gesamt</td><td align="right"><%= z(vgl.getOptGpDeckungsbeitragGesamt(), 1) %> €</td></tr>
<tr><td>Steigerung des Deckungsbeitrags</td><td align="right"><%= z(() -> vgl.getOptGpDeckbeitragSteigerung(), 1) %> € (<%= z(() -> vgl.getOptGpDeckbeitragSteigerungJeHa(), 1) %> €/ha)</td></tr>
<tr><td>Mehr Arbeitszeit</td><td align="right"><%= z(() -> vgl.getOptGpArbeitsaufwandMehr(), 1) %> AKh</td></tr>
<tr><td>Mehr Arbeitskosten</td><td align="right"><%= z(() -> vgl.getOptGpArbeitsKostenMehr(), 1) %> €</td></tr>
<tr><td>Mehr Umlaufkapital</td><td align="right"><%= z(() -> vgl.getOptGpUmlaufKapitalMehr(), 1) %> € (Zinsansatz <%= z(() -> vgl.getOptGpUmlaufKapitalZinsansatzMehr(), 1) %> €)</td></tr>
<tr><td><b>Grenzpachtpreis</b></td><td align="right"><b><%= z(() -> vgl.getOptGpGrenzpachtPreis(), 1) %> €/ha</b></td></tr>
</table>
<% if (vgl.isOptDataAvailable()) { %>
<%= bild((org.jfree.chart.JFreeChart) w(() -> GraphicFactory.createFlaechOptimierChart(vgl)), 500, 300) %>
<% } %>
<% if (Integer.valueOf(1).equals(vgl.getOptUseExtFruchtFolgeLimits())) { %>
<h2>Fruchtfolgegrenzen</h2>
<table border="1" cellpadding="2">
<tr><th>Grenze</th><th>höchstens % der Fläche</th><th>Verfahren</th></tr>
<% for (ExtFruchtFolgeLimit l : vgl.isOptOekoVerfahrenBeteiligt() ? vgl.getOptFfLimitsOeko() : vgl.getOptFfLimits()) { %>
<tr><td><%= h(l.getText()) %></td><td align="right"><%= z(l.getMaxProzent(), 0) %></td><td><%= l.getHtmlListOfVerfahren() %></td></tr>
<% } %>
</table>
<% } %>
<% } %>
</deckbeitr:LflFrameDesign>
