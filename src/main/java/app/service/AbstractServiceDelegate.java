/*
 * Abstract base for ServiceInterface implementations; it adds no members of its own.
 */
package app.service;

import api.ServiceInterface;

public abstract class AbstractServiceDelegate implements ServiceInterface {
}
