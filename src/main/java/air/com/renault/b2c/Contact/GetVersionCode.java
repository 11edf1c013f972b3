/*
 * Prints a fixed version string to standard output and exits.
 */
package air.com.renault.b2c.Contact;

public class GetVersionCode {
    public static void main(String[] args) {
        System.out.println("16.4.13");
    }
}
