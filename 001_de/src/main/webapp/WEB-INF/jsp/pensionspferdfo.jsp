<%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ taglib prefix="deckbeitr" uri="/WEB-INF/deckbeitr.tld" %>
<%@ include file="include/fokopf.jspf" %>
<fo:block font-size="14pt" font-weight="bold" space-after="4mm">Deckungsbeitrag: Pensionspferdehaltung</fo:block>
<fo:block space-after="3mm">Bezeichnung: <%= xml(bezeichnung(pageContext)) %></fo:block>
<deckbeitr:DeckBeitragModule moduleId="db">
<fo:block font-weight="bold" space-before="2mm">Eingaben</fo:block>
<fo:table table-layout="fixed" width="100%"><fo:table-column column-width="60%"/><fo:table-column column-width="20%"/><fo:table-column column-width="20%"/>
  <fo:table-body>
    <fo:table-row><fo:table-cell><fo:block>Pferde Plaetze</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.pferdePlaetze"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Pensions Preis je Pferd je Monat</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.pensionsPreisJePferdJeMonat"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Weide Kosten Saatgut</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.weideKostSaatgut"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Weide Kosten Duenger</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.weideKostDuenger"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Weide Kosten Pflanzenschutz</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.weideKostPflanzenschutz"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Weide Kosten Maschinen</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.weideKostMaschinen"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Weide Sonst Kosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.weideSonstKosten"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Stroh Menge</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.strohMenge"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Stroh Preis Einstreu</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.strohPreisEinstreu"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Saegemehl Menge</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.saegemehlMenge"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Saegemehl Preis Einstreu</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.saegemehlPreisEinstreu"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Anteil Einstreu Saegemehl (%)</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.anteilEinstreuSaegemehlProz"/></fo:block></fo:table-cell><fo:table-cell><fo:block></fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Tierarztkosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.tierarztKost"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Wasserkosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.wassKostenUsed"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Sonstige Kosten</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.sonstKostenUsed"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
    <fo:table-row><fo:table-cell><fo:block>Sonstige marktfähige Leistungen</fo:block></fo:table-cell><fo:table-cell><fo:block text-align="end"><deckbeitr:TextInput property="rech.param.sonstMarktFaehigGeld"/></fo:block></fo:table-cell><fo:table-cell><fo:block>€</fo:block></fo:table-cell></fo:table-row>
  </fo:table-body>
</fo:table>
<%@ include file="include/ergebnisfo.jspf" %>
</deckbeitr:DeckBeitragModule>
<%@ include file="include/fofuss.jspf" %>
