<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<%@ include file="include/fokopf.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Deckungsbeitrag: Spargel - Pflanzjahr</fo:block>
<fo:block space-after="3mm">Bezeichnung: <%= xml(bezeichnung(pageContext)) %></fo:block>
<deckbeitr:DeckBeitragModule moduleId="db">
<fo:block font-weight="bold" space-before="2mm">Eingaben</fo:block>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="60%"/><fo:table-column column-width="20%"/><fo:table-column column-width="20%"/>
  <fo:table-body>
    <fo:table-row><fo:table-cell><fo:block>Ertrag</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.ertrag"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Schlaggröße</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><%= auswahlText(pageContext, "rech.param.schlaggroesse", "rech.param.schlaggroessenMoeglich") %></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Saatgutmenge</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.saatgutMenge"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Saatgut-Zukaufpreis</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.saatgutZukaufPreis"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Düngerpreis N</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.duengerPreisN"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€/kg</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Düngerpreis P<fo:inline vertical-align="sub" font-size="75%">2</fo:inline>O<fo:inline vertical-align="sub" font-size="75%">5</fo:inline></fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.duengerPreisP2O5"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€/kg</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Düngerpreis K<fo:inline vertical-align="sub" font-size="75%">2</fo:inline>O</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.duengerPreisK2O"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€/kg</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Dieselpreis</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.dieselPreis"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€/l</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Zaun Kosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.zaunKosten"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Folien Preis</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.folienPreis"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Folien Bedarf</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.folienBedarf"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Sonstige marktfähige Leistungen</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Sonstige variable Kosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.sonstKost"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
  </fo:table-body>
</fo:table>
<%@ include file="include/ergebnisfo.jspf" %>
</deckbeitr:DeckBeitragModule>
<%@ include file="include/fofuss.jspf" %>
