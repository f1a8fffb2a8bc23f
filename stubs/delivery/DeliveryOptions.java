// Stand-in for Meizu push's delivery options (push service not rebuilt).
package delivery;

public class DeliveryOptions {
}
