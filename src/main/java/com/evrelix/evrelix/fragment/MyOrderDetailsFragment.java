/*
 * Fills the order screen in one pass: onCreateView inflates the binding, reads the parcelled order
 * and a redirect flag from the arguments, and hands them to bindOrder. Shipment rows come from the
 * order's grouped shipment data through MyOrderDetailsShipmentAdapter, which calls back into
 * onClickTrackShipment. The addresses, tracking number, gift message and cash-on-delivery fee come
 * from the first entry of getShipments. All amounts go through setAmount, and the binding is the
 * shared state, valid from onCreateView until onDestroyView clears it.
 */
package com.evrelix.evrelix.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.adapter.MyOrderDetailsShipmentAdapter;
import com.evrelix.evrelix.databinding.FragmentMyOrdersDetailsBinding;
import com.evrelix.evrelix.model.CShipmentData;
import com.evrelix.evrelix.model.MyOrder;
import com.evrelix.evrelix.model.PaymentInstrument;
import com.evrelix.evrelix.model.Shipment;
import com.evrelix.evrelix.model.ShippingAddress;
import com.evrelix.evrelix.utils.Constants;
import com.evrelix.evrelix.utils.Util;

import java.util.ArrayList;

/**
 * One order (argument "myorderobj", already grouped per shipment): its number, date and status,
 * its shipments with their items and trackers, delivery and billing addresses, payment, gift message
 * and totals. The return button shows while a shipment is returnable and opens the return selection
 * for those shipments.
 */
public class MyOrderDetailsFragment extends Fragment implements MyOrderDetailsShipmentAdapter.ShipmentOrderListener {

    /**
     * Only a non-gift-card instrument with this id and a non-null amount fills the
     * cash-on-delivery line.
     */
    private static final String COD_PAYMENT_METHOD_ID = "COD";

    /**
     * Usable only while the fragment has a view: it is set in onCreateView and nulled in
     * onDestroyView.
     */
    private FragmentMyOrdersDetailsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMyOrdersDetailsBinding.inflate(inflater, container, false);
        binding.textUnderlineTitle.setText(getString(R.string.order_details));
        // getArguments() is checked because the fragment may be created without a bundle; with no
        // order, only the title is set.
        MyOrder myOrder = getArguments() == null ? null : getArguments().getParcelable("myorderobj");
        if (myOrder != null) {
            // The arguments are known non-null here, because the order came from them; the flag
            // defaults to false and only reaches the shipment adapter.
            bindOrder(myOrder, getArguments().getBoolean("isRedirectFromOrderStausCheckFragment", false));
        }
        return binding.getRoot();
    }

    private void bindOrder(MyOrder myOrder, boolean isRedirectFromOrderStatus) {
        String currency = myOrder.getCurrency();
        binding.textOrderNumber.setText(String.format("#%s", myOrder.getOrderNo()));
        if (myOrder.getCreationDate() != null) {
            // Only the text before the first "T" (the date part of an ISO-style date-time) is
            // formatted; a null date leaves the view as inflated.
            binding.textOrderDate.setText(Util.getFormattedDate(myOrder.getCreationDate().split("T")[0]));
        }
        Util.setOrderStatus(null, binding.orderLevelStatus, requireActivity(), myOrder);

        // A null list becomes empty, so there are no rows and the return button stays hidden; the
        // copy keeps the adapter's list apart from the order's own.
        ArrayList<CShipmentData> shipments = myOrder.getC_shipmentData() == null ? new ArrayList<>() : new ArrayList<>(myOrder.getC_shipmentData());
        binding.recyclerviewProductItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerviewProductItems.setAdapter(new MyOrderDetailsShipmentAdapter(requireActivity(), myOrder,
                myOrder.getC_productReturnCaseMap(), currency, shipments, isRedirectFromOrderStatus, this));

        // The click listener captures this list, so it reflects the order as bound; the button
        // shows only when the list has at least one shipment.
        ArrayList<CShipmentData> returnable = new ArrayList<>();
        for (CShipmentData shipment : shipments) {
            if (shipment.isShipmentReturnable()) returnable.add(shipment);
        }
        // Tracking is offered per shipment through the adapter's callback, never at order level.
        binding.orderDetailsTrackButton.setVisibility(View.GONE);
        binding.orderDetailsReturnButton.setVisibility(returnable.isEmpty() ? View.GONE : View.VISIBLE);
        binding.orderDetailsReturnButton.setOnClickListener(v -> {
            MyReturnItemSelectionFragment selectionFragment = new MyReturnItemSelectionFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("myorderobj", myOrder);
            bundle.putParcelableArrayList("ExtraShipmentID", returnable);
            selectionFragment.setArguments(bundle);
            Util.displayFragment(getParentFragmentManager(), selectionFragment, true, getString(R.string.return_item));
        });

        // Gift-card instruments fill only their own line. Every other instrument overwrites the
        // name, cash-on-delivery and card lines, so the last such instrument's values remain. A
        // null list counts as empty.
        for (PaymentInstrument payment : myOrder.getPaymentInstruments() == null ? new ArrayList<PaymentInstrument>() : myOrder.getPaymentInstruments()) {
            if (Constants.GC_PAYMENT_METHOD_ID.equals(payment.getPaymentMethodId())) {
                binding.textPaymentInfoGiftCard.setText(String.format("%s %s", getString(R.string.gift_card), payment.getMasked_gift_certificate_code()));
                continue;
            }
            binding.textPaymentInfoName.setText(payment.getPaymentMethodId());
            if (COD_PAYMENT_METHOD_ID.equals(payment.getPaymentMethodId()) && payment.getAmount() != null) {
                setAmount(binding.textPaymentInfoCod, currency, Double.valueOf(payment.getAmount()));
            }
            if (payment.getPaymentCard() != null) {
                binding.textPaymentInfoCardNo.setText(payment.getPaymentCard().getMaskedNumber());
                binding.textPaymentInfoExpirydate.setText(String.format("%s %s / %s", getString(R.string.expiry_date),
                        payment.getPaymentCard().getExpirationMonth(), payment.getPaymentCard().getExpirationYear()));
            }
        }
        // A null or empty list gives no shipment: the address, tracking and gift views keep their
        // defaults and the fee counts as absent.
        Shipment shipment = myOrder.getShipments() == null || myOrder.getShipments().isEmpty() ? null : myOrder.getShipments().get(0);
        setAddress(binding.textDeliInfoName, binding.textDeliInfoAddress, binding.textDeliInfoNo, shipment == null ? null : shipment.getShippingAddress());
        setAddress(binding.textBillingName, binding.textBillingAddress, binding.textBillingNo, myOrder.getBillingAddress());
        if (shipment != null) binding.textTrackingNo.setText(shipment.getTrackingNumber());
        // The flag must be exactly Boolean.TRUE (null counts as false) and the message non-empty;
        // otherwise both gift views are GONE.
        boolean gift = shipment != null && Boolean.TRUE.equals(shipment.getGift()) && !TextUtils.isEmpty(shipment.getGiftMessage());
        binding.textGift.setVisibility(gift ? View.VISIBLE : View.GONE);
        binding.textGiftMessage.setVisibility(gift ? View.VISIBLE : View.GONE);
        if (gift) binding.textGiftMessage.setText(shipment.getGiftMessage());

        // The custom subtotal wins; if both are null, the line is blank.
        Double subTotal = myOrder.getcOrderSubTotal() != null ? myOrder.getcOrderSubTotal()
                : myOrder.getProductSubTotal();
        setAmount(binding.sTotalValueTv, currency, subTotal);
        // The shipping total holds the cash-on-delivery fee, which has its own line.
        Double codFee = shipment == null ? null : shipment.getcPaymentSurCharge();
        // Example: a shipping total of 35.0 with a fee of 10.0 shows 25.00 here and 10.00 on the
        // surcharge line. A null shipping total blanks this line even when a fee exists.
        setAmount(binding.deliveryValueTv, currency, myOrder.getShippingTotal() == null ? null
                : myOrder.getShippingTotal() - (codFee == null ? 0 : codFee));
        setAmount(binding.discountValueTv, currency, myOrder.getcDiscountsAmount());
        setAmount(binding.discountPromoValueTv, currency, myOrder.getcPromoDiscountAmount());
        setAmount(binding.surchageTv, currency, codFee);
        setAmount(binding.totalValueTv, currency, myOrder.getOrderTotal());
        setAmount(binding.textOrderTotalValue, currency, myOrder.getOrderTotal());
    }

    private static void setAmount(TextView view, String currency, Double amount) {
        // A null amount writes "", clearing older text. Otherwise the amount gets grouping and two
        // decimals in the default locale (1234.5 gives "1,234.50" with English settings) before
        // going, with the currency, to Util.getCurrencySymbol.
        view.setText(amount == null ? "" : Util.getCurrencySymbol(currency, String.format("%,.2f", amount)));
    }

    /** The name, the address lines with city and country, and the phone of an order address. */
    private static void setAddress(TextView name, TextView lines, TextView phone, ShippingAddress address) {
        // A null address leaves all three views untouched.
        if (address == null) return;
        name.setText(address.getFullName());
        StringBuilder text = new StringBuilder();
        for (String line : new String[]{address.getAddress1(), address.getAddress2(), address.getCity(), address.getCountryCode()}) {
            // Null or empty parts are skipped, and the rest are joined by newlines with no leading
            // break: parts "A", "", "B", "C" give "A\nB\nC".
            if (!TextUtils.isEmpty(line)) text.append(text.length() == 0 ? "" : "\n").append(line);
        }
        lines.setText(text);
        phone.setText(address.getPhone());
    }

    @Override
    public void onClickTrackShipment(MyOrder orderDetails, CShipmentData shipment) {
        // The order argument is unused; only the tapped shipment's tracking URL is opened.
        Util.displayFragment(getParentFragmentManager(), Util.getWebViewFragment(shipment.getTrackingURL()), true, getString(R.string.order_details));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
