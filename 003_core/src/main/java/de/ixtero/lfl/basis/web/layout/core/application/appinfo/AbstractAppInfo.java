/*
 * Builds a one-line status text from the subclass's getName and getVersion, the caller's instance
 * name and an optional elapsed time, e.g. "<date time> - MyApp 1.2.3 - node1 - 350 ms"; blank
 * parts are left out together with their separator.
 */
package de.ixtero.lfl.basis.web.layout.core.application.appinfo;

import de.ixtero.lfl.basis.web.layout.core.application.util.StringUtils;

import java.text.DateFormat;
import java.util.Date;

public abstract class AbstractAppInfo implements IAppInfo
{

	@Override
	public String getAppInfo (String nameOfInstance, Long optionalStartTime)
	{
		StringBuilder builder = new StringBuilder();
		Date currentTime = new Date();

		// The stamp uses the default locale's date-time format, so the text differs between server
		// locales.
		builder.append(DateFormat.getDateTimeInstance()
				.format(currentTime));

		String value = getName();
		if (!StringUtils.isBlank(value))
		{
			builder.append(" - ");
			builder.append(value);
		}

		value = getVersion();
		if (!StringUtils.isBlank(value))
		{
			builder.append(" ");
			builder.append(getVersion());
		}

		if (!StringUtils.isBlank(nameOfInstance))
		{
			builder.append(" - ");
			builder.append(nameOfInstance);
		}

		if (optionalStartTime != null)
		{
			builder.append(" - ");
			// Elapsed milliseconds are measured against the same currentTime as the stamp, so a
			// start of 1000 at a current time of 1350 gives "350 ms".
			builder.append(currentTime.getTime() - optionalStartTime);
			builder.append(" ms");
		}

		return builder.toString();
	}

}
