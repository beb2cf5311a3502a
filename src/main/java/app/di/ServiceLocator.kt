/*
 * Builds every view-model factory in the app together with the repository it takes, inside one
 * process-wide singleton. The JVM initialises the object once, on its first access, and runs the
 * property initialisers top to bottom. So each repository must stay above the factory that
 * receives it, and all callers that read a factory share the same repository instance behind it.
 * All properties are vals, created eagerly in that single pass. Nothing is built per screen,
 * replaced or reset later, and callers only read properties.
 */
package app.di

import addamount.AddAmountRepository
import addamount.AddAmountRepositoryImpl
import app.addamount.AddAmountViewModelFactory
import app.addamount.AmountRepository
import app.addamount.PaymentRepository
import app.auth.model.DefaultSelectionHandler
import app.auth.model.FavoriteSelectionListener
import app.auth.model.FavoriteViewModelFactory
import app.auth.verification.AuthPresenter
import app.auth.verification.AuthRequests
import app.auth.verification.OtpViewModelFactory
import app.bridge.DefaultJsonHandler
import app.bridge.JsonHandler
import app.bridge.UserVerificationViewModelFactory
import app.history.model.HistoryRepository
import app.history.model.HistoryViewModelFactory
import app.history.model.JsonRequestSender
import app.home.AuthRepository
import app.home.AuthRepositoryImpl
import app.home.HomeViewModelFactory
import app.home.sheet.Geocoder
import app.home.sheet.HomeSheetViewModelFactory
import app.home.sheet.GeocodeRequester
import app.location.model.CancelRepository
import app.location.model.CancelRepositoryImpl
import app.location.model.CancelViewModelFactory
import profile.update.ProfileRepository
import profile.update.ProfileRepositoryImpl
import profile.update.ProfileUpdateViewModelFactory
import app.profile.edit.ProfileEditViewModelFactory
import app.profile.edit.ProfileUpdateRequester
import app.profile.edit.ProfileUpdater
import app.ride.booking.BookingViewModelFactory
import app.ride.booking.DialogLauncher
import app.ride.booking.RideActionSender
import app.ride.cancel.CancelRideRepositoryImpl
import app.ride.cancel.CancelRideViewModelFactory
import app.ride.cancel.RequestCallback
import app.ride.category.RequestSender
import app.ride.category.RequestSenderImpl
import app.ride.category.VehicleViewModelFactory
import app.rides.history.holder.RidesRepository
import app.rides.history.holder.RidesRepositoryImpl
import app.rides.history.holder.RidesViewModelFactory
import app.rides.history.viewmodel.RideRepository
import app.rides.history.viewmodel.RideRepositoryImpl
import app.rides.history.viewmodel.RideViewModelFactory
import app.ui.pickup.PickupRepository
import app.ui.pickup.PickupRepositoryImpl
import app.ui.pickup.PickupViewModelFactory
import app.updateaccount.AccountRepository
import app.updateaccount.AccountRepositoryImpl
import app.updateaccount.AccountViewModelFactory
import app.wallet.model.VerifyCallback
import app.wallet.model.WithdrawRepository
import app.wallet.model.WalletViewModelFactory
import app.wallet.topup.TopUpRepository
import app.wallet.topup.TopUpRepositoryImpl
import app.wallet.topup.TopUpViewModelFactory
import app.withdraw.deposit.WithdrawRequestSender
import app.withdraw.deposit.WithdrawViewModelFactory
import app.deposit.list.DepositRepository
import app.deposit.list.DepositRepositoryImpl
import app.deposit.list.DepositViewModelFactory
import app.emergency.contact.ContactRepository
import app.emergency.contact.ContactRepositoryImpl
import app.emergency.contact.ContactViewModelFactory
import account.block.BlockRepository
import account.block.BlockRepositoryImpl
import account.block.BlockViewModelFactory
import compliment.ComplimentRepository
import compliment.ComplimentRepositoryImpl
import compliment.ComplimentViewModelFactory
import places.search.GeocodeRepository
import places.search.GeocodeRepositoryImpl
import places.search.GeocodeViewModelFactory

object ServiceLocator {

    // Each factory shares the repository instance declared just before it
    val favoriteListenable: FavoriteSelectionListener = DefaultSelectionHandler()
    /**
     * Internal, so only code compiled in this module can reach this factory, while the listener it
     * wraps stays public.
     */
    internal val favoriteListenableFactory: FavoriteViewModelFactory = FavoriteViewModelFactory(favoriteListenable)
    val auth: AuthRequests = AuthPresenter()
    /**
     * The OTP factory gets the AuthPresenter only through its AuthRequests interface, so nothing
     * it builds can call members outside that interface.
     */
    val verificationStateFactory: OtpViewModelFactory = OtpViewModelFactory(auth)
    val accountRepo: AccountRepository = AccountRepositoryImpl()
    val accountStateFactory: AccountViewModelFactory = AccountViewModelFactory(accountRepo)
    val profileRepo: ProfileUpdater = ProfileUpdateRequester()
    val profileUpdateFactory: ProfileEditViewModelFactory = ProfileEditViewModelFactory(profileRepo)
    val historyHolder: RidesRepository = RidesRepositoryImpl()
    val historyHolderFactory: RidesViewModelFactory = RidesViewModelFactory(historyHolder)
    val authRepo: AuthRepository = AuthRepositoryImpl()
    /**
     * brandingFactory is a HomeViewModelFactory over authRepo; pick factories by their type, since
     * the property names here do not always match it.
     */
    val brandingFactory: HomeViewModelFactory = HomeViewModelFactory(authRepo)
    val rideRepo: RideRepository = RideRepositoryImpl()
    val rideFactory: RideViewModelFactory = RideViewModelFactory(rideRepo)
    val requestSender: RequestSender = RequestSenderImpl()
    val vehicleFactory: VehicleViewModelFactory = VehicleViewModelFactory(requestSender)
    val cancelRepo: CancelRepository = CancelRepositoryImpl()
    val cancelFactory: CancelViewModelFactory = CancelViewModelFactory(cancelRepo)
    /**
     * Declared as VerifyCallback, so walletRepo exposes only that interface even though the
     * instance is a WithdrawRepository.
     */
    val walletRepo: VerifyCallback = WithdrawRepository()
    val walletFactory: WalletViewModelFactory = WalletViewModelFactory(walletRepo)
    /**
     * Written out in full because the imported RequestSender is the ride-category interface used
     * by requestSender above, and the two are different types.
     */
    val withdrawRepo: app.withdraw.deposit.RequestSender = WithdrawRequestSender()
    val withdrawFactory: WithdrawViewModelFactory = WithdrawViewModelFactory(withdrawRepo)
    val depositRepo: DepositRepository = DepositRepositoryImpl()
    val depositFactory: DepositViewModelFactory = DepositViewModelFactory(depositRepo)
    /**
     * amountRepo and addAmountRepo are separate instances that feed two different
     * AddAmountViewModelFactory classes, one from app.addamount and one from addamount.
     */
    val amountRepo: AmountRepository = PaymentRepository()
    val addAmountFactory: AddAmountViewModelFactory = AddAmountViewModelFactory(amountRepo)
    val addAmountRepo: AddAmountRepository = AddAmountRepositoryImpl()
    /**
     * Qualified because the imported AddAmountViewModelFactory name refers to the app.addamount
     * class used by addAmountFactory.
     */
    val addPaymentMethodFactory: addamount.AddAmountViewModelFactory = addamount.AddAmountViewModelFactory(addAmountRepo)
    val topUpRepo: TopUpRepository = TopUpRepositoryImpl()
    val topUpFactory: TopUpViewModelFactory = TopUpViewModelFactory(topUpRepo)
    val profileTabRepo: ProfileRepository = ProfileRepositoryImpl()
    val profileTabFactory: ProfileUpdateViewModelFactory = ProfileUpdateViewModelFactory(profileTabRepo)
    val rideActionSender: RideActionSender = DialogLauncher()
    val bookingFactory: BookingViewModelFactory = BookingViewModelFactory(rideActionSender)
    /**
     * Both cancel-ride properties are internal to the module, and the factory sees the
     * CancelRideRepositoryImpl only through RequestCallback.
     */
    internal val cancelRideCallback: RequestCallback = CancelRideRepositoryImpl()
    internal val cancelRideFactory: CancelRideViewModelFactory = CancelRideViewModelFactory(cancelRideCallback)
    val jsonHandler: JsonHandler = DefaultJsonHandler()
    /**
     * ratingFactory is a UserVerificationViewModelFactory wrapping the JsonHandler declared above
     * it.
     */
    val ratingFactory: UserVerificationViewModelFactory = UserVerificationViewModelFactory(jsonHandler)
    /**
     * historyRepo and historyHolder are distinct objects of unrelated types, and nothing here
     * links them.
     */
    val historyRepo: HistoryRepository = JsonRequestSender()
    val historyPagerFactory: HistoryViewModelFactory = HistoryViewModelFactory(historyRepo)
    val complimentRepo: ComplimentRepository = ComplimentRepositoryImpl()
    /**
     * By type, termsFactory, privacyFactory, contactFactory and activityLogFactory are the
     * Compliment, Contact, Block and Geocode view-model factories, each wrapping the repository
     * declared just above it.
     */
    val termsFactory: ComplimentViewModelFactory = ComplimentViewModelFactory(complimentRepo)
    val contactRepo: ContactRepository = ContactRepositoryImpl()
    val privacyFactory: ContactViewModelFactory = ContactViewModelFactory(contactRepo)
    val blockRepo: BlockRepository = BlockRepositoryImpl()
    val contactFactory: BlockViewModelFactory = BlockViewModelFactory(blockRepo)
    val geocodeRepo: GeocodeRepository = GeocodeRepositoryImpl()
    /**
     * geocodeRepo and homeSheetRepo are two separate geocoding objects of different types, so the
     * search factory and the home-sheet factory never share an instance.
     */
    val activityLogFactory: GeocodeViewModelFactory = GeocodeViewModelFactory(geocodeRepo)
    /**
     * The home sheet repository is the reverse geocoder of the home map.
     */
    val homeSheetRepo: Geocoder = GeocodeRequester()
    val homeSheetFactory: HomeSheetViewModelFactory = HomeSheetViewModelFactory(homeSheetRepo)
    val pickupRepo: PickupRepository = PickupRepositoryImpl()
    val pickupFactory: PickupViewModelFactory = PickupViewModelFactory(pickupRepo)
}
