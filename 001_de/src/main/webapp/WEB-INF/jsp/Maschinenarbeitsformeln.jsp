<%@ page contentType="text/html; charset=UTF-8" trimDirectiveWhitespaces="true" %>
<%@ include file="include/vergleich_kopf.jspf" %>
<deckbeitr:LflFrameDesign title="LfL Deckungsbeiträge und Kalkulationsdaten - Maschinenarbeitsformeln" bodyid="Maschinenarbeitsformeln">
<%@ include file="include/vergleich_nav.jspf" %>
<h1>Maschinenarbeiten</h1>
<p>Für jeden Arbeitsgang eines Verfahrens werden Kosten, Dieselverbrauch und Arbeitszeit mit Formeln berechnet,
die von der Schlaggröße, dem Betrachtungszeitraum und der Zahl der Arbeitsgänge abhängen:</p>
<ul>
<li>Kosten bei eigener Mechanisierung je Durchgang (variable Maschinenkosten),</li>
<li>Kosten bei Fremdvergabe (Lohnunternehmer, Maschinenring) je Durchgang, mit der Mehrwertsteuer der Fremdleistung,</li>
<li>Dieselverbrauch je Durchgang,</li>
<li>Arbeitszeitbedarf je Durchgang.</li>
</ul>
<p>Die Summen je Hektar ergeben sich aus den Kosten je Durchgang mal der Zahl der eigenen bzw. fremden Arbeitsgänge.
Sie gehen in die variablen Maschinenkosten, den Dieselbedarf und den Arbeitszeitbedarf des Verfahrens ein.</p>
</deckbeitr:LflFrameDesign>
