package com.pelderio.rci.ane;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.pelderio.rci.async.AsynToken;

public class RCIFinancialExtension_Bridge implements FREFunction {
	
	@Override
	public FREObject call(FREContext c, FREObject[] args) {
		FREObject ret = null;
		RCIFinancialExtension_Context context = (RCIFinancialExtension_Context) c;
		String msg = "";

		try {
			// args[0] holds [methodName, isSynch, p1, p2, ...]. Everything after the first two
			// entries is passed on as strings, so an array of length 2 gives an empty parameter
			// list.
			FREArray params = (FREArray)args[0];
			String methodName = params.getObjectAt(0).getAsString();
			Boolean isSynch = params.getObjectAt(1).getAsBool();
			String[] stringParams = new String[(int) (params.getLength() - 2)];
			for (int i = 0; i < stringParams.length; i++) {
				stringParams[i] = params.getObjectAt(i + 2).getAsString();
			}
			
			// A synchronous call returns its result string. An asynchronous call returns only the
			// token id, and the result arrives later as a status event.
			if(isSynch) {
				msg = (String) context.rciFinancialProxy.callGenericMethod(methodName, isSynch, stringParams);
			}
			else {
				AsynToken token = (AsynToken) context.rciFinancialProxy.callGenericMethod(methodName, isSynch, stringParams);
				msg = token.id;
			}
			
		} catch (Exception e) {
			// Any failure answers null, which no result or token id is, so callers can tell it
			// from a result; a fault of the page also comes as an ERROR status event.
			e.printStackTrace();
			return null;
		}

		try {
			ret = FREObject.newObject(msg);
		} catch (FREWrongThreadException e) {
			e.printStackTrace();
		}
		
		return ret;
	}
	
}
