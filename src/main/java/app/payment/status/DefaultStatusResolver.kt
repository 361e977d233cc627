package app.payment.status

public class DefaultStatusResolver : StatusResolver {
   // Maps the current url to a status by checking whether it contains the success or the fail url.
   public override fun resolve(requestDTO: PaymentRequest): PaymentStatus {
      if (requestDTO.url != null) {
         if (requestDTO.url.contains(requestDTO.successUrl)) {
            return PaymentSuccess;
         }
         if (requestDTO.url.contains(requestDTO.failUrl)) {
            return PaymentFailure;
         }
         return PaymentPending;
      }

      return PaymentPending;
   }
}
