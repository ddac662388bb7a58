package base

import domain.UseCase

/** Same contract as [UseCase]; the use cases of the address/order/cart group extend this name. */
abstract class AddressUseCaseCalls<Params, Type> : UseCase<Params, Type>()
