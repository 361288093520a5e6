<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Hähnchenmast" bodyid="haehnchenmastkonv">
<%@ include file="include/seitenkopf.jspf" %>
<h1>Hähnchenmast</h1>
<form method="post" action="haehnchenmastkonv.html">
<%@ include file="include/modul.jspf" %>
<deckbeitr:DeckBeitragModule moduleId="db">
<table class="eingaben">
  <tr><th>Eingabe</th><th>Wert</th><th>Einheit</th></tr>
    <tr><td>Bezeichnung</td><td><deckbeitr:TextInput property="rech.param.bezeichnung" size="30" maxlength="80"/></td><td></td></tr>
    <tr><td>Stall Groesse</td><td><deckbeitr:TextInput property="rech.param.stallGroesse"/></td><td></td></tr>
    <tr><td>Verrechnetes Lebend Gewicht Vorgreifen</td><td><deckbeitr:TextInput property="rech.param.verrechnetesLebendGewichtVorgreifen"/></td><td></td></tr>
    <tr><td>Verrechnetes Lebend Gewicht Mastende</td><td><deckbeitr:TextInput property="rech.param.verrechnetesLebendGewichtMastende"/></td><td></td></tr>
    <tr><td>Haenchen Preis Leicht</td><td><deckbeitr:TextInput property="rech.param.haenchenPreisLeicht"/></td><td></td></tr>
    <tr><td>Haenchen Preis Schwer</td><td><deckbeitr:TextInput property="rech.param.haenchenPreisSchwer"/></td><td></td></tr>
    <tr><td>Haenchen Preis Zuschlaege</td><td><deckbeitr:TextInput property="rech.param.haenchenPreisZuschlaege"/></td><td></td></tr>
    <tr><td>Kueken Preis</td><td><deckbeitr:TextInput property="rech.param.kuekenPreis"/></td><td></td></tr>
    <tr><td>Kueken Zusatz Kosten</td><td><deckbeitr:TextInput property="rech.param.kuekenZusatzKosten"/></td><td></td></tr>
    <tr><td>Futter Vorlieg Dat Gesamt Kosten</td><td><deckbeitr:TextInput property="rech.param.futVorliegDatGesamtKosten"/></td><td></td></tr>
    <tr><td>Tierarztkosten</td><td><deckbeitr:TextInput property="rech.param.tierarztKost"/></td><td>€</td></tr>
    <tr><td>Wasserkosten</td><td><deckbeitr:TextInput property="rech.param.wassKostenUsed"/></td><td>€</td></tr>
    <tr><td>Masch Kosten</td><td><deckbeitr:TextInput property="rech.param.maschKostenUsed"/></td><td></td></tr>
    <tr><td>Sonstige marktfähige Leistungen</td><td><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></td><td>€</td></tr>
</table>
<%@ include file="include/ergebnis.jspf" %>
</deckbeitr:DeckBeitragModule>
<% boolean seiteHatThgFo = false; %>
<%@ include file="include/knoepfe.jspf" %>
</form>
</deckbeitr:LflFrameDesign>
