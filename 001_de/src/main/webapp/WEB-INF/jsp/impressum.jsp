<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Impressum" bodyid="impressum">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Impressum</h1>
<p>Herausgeber:<br/>Bayerische Landesanstalt für Landwirtschaft (LfL)<br/>Institut für Agrarökonomie</p>
<p>Die Deckungsbeiträge und Kalkulationsdaten sind Planungsdaten. Sie ersetzen keine betriebsindividuelle Beratung;
für die Richtigkeit der Ergebnisse im Einzelfall wird keine Gewähr übernommen.</p>
<p>Das vollständige Impressum und die Hinweise zum Datenschutz finden Sie im
<a href="https://www.lfl.ixtero.de/impressum" target="_blank">Angebot der LfL</a>.</p>
</deckbeitr:LflFrameDesign>
