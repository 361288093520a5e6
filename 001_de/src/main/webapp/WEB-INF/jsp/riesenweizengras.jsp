<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Riesenweizengras" bodyid="riesenweizengras">
<%@ include file="include/seitenkopf.jspf" %>
<h1>Riesenweizengras</h1>
<form method="post" action="riesenweizengras.html">
<%@ include file="include/modul.jspf" %>
<deckbeitr:DeckBeitragModule moduleId="db">
<table class="eingaben">
  <tr><th>Eingabe</th><th>Wert</th><th>Einheit</th></tr>
    <tr><td>Bezeichnung</td><td><deckbeitr:TextInput property="rech.param.bezeichnung" size="30" maxlength="80"/></td><td></td></tr>
    <tr><td>Produktionsziel der Hauptjahre</td><td><%= prodZielSelect(pageContext, "rech.param.hauptJahr.prodZielErzeugung") %></td><td></td></tr>
    <tr><td>Ertrag der Hauptjahre</td><td><deckbeitr:TextInput property="rech.param.hauptJahr.ertrag"/></td><td></td></tr>
    <tr><td>Preis der Verkaufsware</td><td><deckbeitr:TextInput property="rech.param.hauptJahr.preisVerkaufWare"/></td><td>€</td></tr>
    <tr><td>Saatgut-Zukaufpreis im Ansaatjahr</td><td><deckbeitr:TextInput property="rech.param.ansaatJahr.saatgutZukaufPreis"/></td><td>€</td></tr>
    <tr><td>Sonstige marktfähige Leistungen der Hauptjahre</td><td><deckbeitr:TextInput property="rech.param.hauptJahr.sonstMarktFaehigGeld"/></td><td>€</td></tr>
    <tr><td>Sonstige variable Kosten der Hauptjahre</td><td><deckbeitr:TextInput property="rech.param.hauptJahr.sonstKost"/></td><td>€</td></tr>
    <tr><td>Treibhausgasbilanz anzeigen</td><td><deckbeitr:CheckBox property="rech.param.treibhausOffen"/></td><td></td></tr>
</table>
<%@ include file="include/ergebnis.jspf" %>
<table class="ergebnis">
  <tr><th colspan="3">Treibhausgase</th></tr>
    <tr><td>Treibhausgasemissionen gesamt</td><td class="zahl"><deckbeitr:TextOutput property="rech.treibhausGesamtEmisionen" format="%.1f"/></td><td>kg CO<sub>2</sub>-Äq.</td></tr>
    <tr><td>Emissionen je dt Frischmasse</td><td class="zahl"><deckbeitr:TextOutput property="rech.treibhausWeiterEmissionJeFrischmasse" format="%.1f"/></td><td>kg CO<sub>2</sub>-Äq.</td></tr>
    <tr><td>Emissionen je dt Trockenmasse</td><td class="zahl"><deckbeitr:TextOutput property="rech.treibhausWeiterEmissionJeTrockenmasse" format="%.1f"/></td><td>kg CO<sub>2</sub>-Äq.</td></tr>
</table>
</deckbeitr:DeckBeitragModule>
<% boolean seiteHatThgFo = true; %>
<%@ include file="include/knoepfe.jspf" %>
</form>
</deckbeitr:LflFrameDesign>
