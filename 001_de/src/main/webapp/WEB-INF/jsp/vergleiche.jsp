<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Vergleich" bodyid="vergleiche">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Vergleichsliste</h1>
<% if (vgl.getFehlerLastEinlesen() != null) { %>
<div class="fehler"><p>Beim Einlesen der Datei traten Fehler auf:</p><ul><%= vgl.getFehlerLastEinlesen() %></ul></div>
<% } %>
<% List<VergleichEintrag> liste = vgl.getListAll(); %>
<% if (anzahl(liste) == 0) { %>
<p>Die Vergleichsliste ist leer. Berechnen Sie ein <a href="default.html">Verfahren</a> und fügen Sie es mit „Zum Vergleich hinzufügen“ hinzu, oder laden Sie eine gespeicherte Datei (.idb).</p>
<% } else { %>
<form action="vergleiche.html" method="post">
<table class="vergleichsliste" border="1" cellpadding="2">
<tr><th>Nr.</th><th>Verfahren</th><th>Bezeichnung</th><th>MwSt</th><th>Betrachtungszeitraum</th><th>Deckungsbeitrag</th><th>Einheit</th><th>Aktionen</th></tr>
<% for (int i = 0; i < liste.size(); i++) {
	VergleichEintrag ve = liste.get(i);
	DeckBeitragBerech<?> r = ve.getRech();
	String p = "listAll[" + i + "].";
%>
<tr>
<td><%= i + 1 %></td>
<td><%= r.getExtBezeichnung() %></td>
<td><%= h(r.getParam().getBezeichnung()) %></td>
<td><%= h(r.getParam().getMwstAnzeigeBruttoNettoText()) %><br/><input type="submit" name="<%= p %>mwstchg" value="brutto/netto"/></td>
<td><%= h(w(() -> r.getParam().getBetrZeitraumText())) %><br/>
<input type="submit" name="<%= p %>kurzbetrzeit" value="kurz"/>
<input type="submit" name="<%= p %>mittelbetrzeit" value="mittel"/>
<input type="submit" name="<%= p %>langbetrzeit" value="lang"/></td>
<td align="right"><%= z(() -> r.getDeckungsBeitragEffektiv()) %></td>
<td>€/<%= roh(w(() -> r.getBetrachtungsEinheitKurz())) %></td>
<td>
<% if (ve.isEditable()) { %>
<input type="submit" name="<%= p %>sameedit" value="Bearbeiten"/>
<input type="submit" name="<%= p %>editcopy" value="Kopie bearbeiten"/>
<% } %>
<input type="submit" name="<%= p %>delete" value="Löschen"/>
</td>
</tr>
<% } %>
</table>
</form>

<h2>Vergleichsliste speichern</h2>
<form action="vergleiche.html" method="post">
<input type="submit" name="savelocal" value="Vergleichsliste speichern (.idb)"/>
<input type="submit" name="saveoekonom" value="Export für Ökonom (CSV)"/>
</form>

<h2>Verfahren in den Umstellungsplaner oder Klima-Check übernehmen</h2>
<p>Übernimmt die Standardwerte der markierten Verfahren in den Ist- oder Ziel-Betrieb.</p>
<% Set<Integer> ids = new LinkedHashSet<>();
   for (VergleichEintrag ve : liste) {
	Integer id = ve.getRech().getParam().getVerfahrensId();
	if (id != null) ids.add(id);
   }
   String[][] ziele = { {"umstellBean", "umstelladd", "In den Umstellungsplaner übernehmen"}, {"thgBetriebBean", "thgbetriebadd", "In den Klima-Check übernehmen"} };
   for (String[] ziel : ziele) { %>
<form action="vergleiche.html" method="post">
<table border="1" cellpadding="2">
<tr><th>Verfahren</th><th>Ist-Betrieb</th><th>Ziel-Betrieb</th></tr>
<% for (Integer id : ids) { %>
<tr><td><%= h(de.ixtero.lfl.idb.api.Verfahren.getVerfahrensNameForKennzahl(id)) %></td>
<td><input type="checkbox" name="<%= ziel[0] %>.massAddIst[<%= id %>]" value="true"/></td>
<td><input type="checkbox" name="<%= ziel[0] %>.massAddZiel[<%= id %>]" value="true"/></td></tr>
<% } %>
</table>
<input type="submit" name="<%= ziel[1] %>" value="<%= ziel[2] %>"/>
</form>
<% } %>
<% } %>

<h2>Gespeicherte Vergleichsliste laden</h2>
<form action="vergleiche.html" method="post" enctype="multipart/form-data">
<input type="file" name="uploadedFile"/>
<select name="replaceConstantsAfterLoad">
<option value="2"<%= sel(vgl.getReplaceConstantsAfterLoad(), 2) %>>Werte wie gespeichert</option>
<option value="1"<%= sel(vgl.getReplaceConstantsAfterLoad(), 1) %>>Konstanten durch aktuelle Standardwerte ersetzen</option>
</select>
<input type="submit" name="loadlocal" value="Datei laden"/>
</form>
</deckbeitr:LflFrameDesign>
