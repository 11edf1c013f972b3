package com.selvivan.ane;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StorageGetMD5Function implements FREFunction {

    /**
     * Key used to call the function from ActionScript API
     */
    public static final String KEY = "getMD5";

    /**
     * Called from ActionScript API
     *
     * @param args the parameters send from Actionscript API
     */
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        FREObject returnValue = null;

        try {
            // A missing or non-string argument throws, is caught, and leaves the result null.
            FREObject input = args[0];

            String value = input.getAsString();
            String outputhash = md5(value);

            returnValue = FREObject.newObject(outputhash);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return returnValue;
    }

    /**
     * MD5 Get hash
     */
    public String md5(String input) {
        String hash = "";

        try{
            MessageDigest digest = MessageDigest.getInstance("MD5");
            // Hashes the UTF-8 bytes, as Android's default charset gives them, on any platform.
            digest.update(input.getBytes(StandardCharsets.UTF_8));

            byte messageDigest[] = digest.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i=0; i<messageDigest.length; i++) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, giving "ff" instead
                // of a negative value.
                String h = Integer.toHexString(0xFF & messageDigest[i]);
                while (h.length() < 2) h = "0" + h;
                // Pads single digits, so byte 0x0A becomes "0a" and every byte adds exactly two
                // characters.
                hexString.append(h);
            }

            hash = hexString.toString();
        }
        catch(NoSuchAlgorithmException e){
            e.printStackTrace();
        }

        return hash;
    }
}
